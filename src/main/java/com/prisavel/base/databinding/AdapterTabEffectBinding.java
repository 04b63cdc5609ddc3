/*
 * Binds the adapter_tab_effect layout, whose root is a single plain View, so bind does no id
 * lookup and only wraps the root it is given.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavel.base.R;

/**
 * 对应layout文件为 adapter_tab_effect.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = AdapterTabEffectBinding.inflate(mLayoutInflater);
 */
public final class AdapterTabEffectBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Refers to the same object as the root; bind passes the root for both fields.
     */
    @NonNull
    public final View vView;

    private AdapterTabEffectBinding(@NonNull View rootView, @NonNull View vView) {
        this.rootView = rootView;
        this.vView = vView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTabEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTabEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_tab_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTabEffectBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected here by
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterTabEffectBinding(rootView, rootView);
    }
}
