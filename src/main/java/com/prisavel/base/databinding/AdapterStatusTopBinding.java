/*
 * Binds the adapter_status_top layout, a LinearLayout holding a nested app bar and a
 * StatusBarView, to typed fields. Both inflate overloads end in bind, which finds each child by id
 * in order and stops at the first one missing, so a returned instance has every field set.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;
import com.prisavel.base.ui.widget.StatusBarView;

/**
 * 对应layout文件为 adapter_status_top.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = AdapterStatusTopBinding.inflate(mLayoutInflater);
 */
public final class AdapterStatusTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested app bar's own binding rather than a bare view, so its children are reached
     * through it.
     */
    @NonNull
    public final WidgetAppBarBinding vAppBar;

    @NonNull
    public final StatusBarView vStatusBar;

    private AdapterStatusTopBinding(@NonNull LinearLayout rootView, @NonNull WidgetAppBarBinding vAppBar,
            @NonNull StatusBarView vStatusBar) {
        this.rootView = rootView;
        this.vAppBar = vAppBar;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStatusTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStatusTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the layout root, not the parent, is returned for bind, while the
        // parent still supplies layout params; attaching is done below and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_status_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStatusTopBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.vAppBar;
            View vAppBar = ViewBindings.findChildViewById(rootView, id);
            if (vAppBar == null) {
                break missingId;
            }
            // The nested bind checks the app bar's own children first and throws naming its own
            // missing id before vStatusBar is looked up.
            WidgetAppBarBinding binding_vAppBar = WidgetAppBarBinding.bind(vAppBar);

            id = R.id.vStatusBar;
            StatusBarView vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            return new AdapterStatusTopBinding((LinearLayout) rootView, binding_vAppBar, vStatusBar);
        }
        // Reached only by a break: with vAppBar found but vStatusBar absent, id still holds
        // R.id.vStatusBar and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
