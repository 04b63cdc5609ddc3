/*
 * Binds the dialog_loading layout, a LinearLayout root with an ImageView, an inner LinearLayout
 * and a TextView, to typed fields. Both inflate overloads pass the new root to bind, which looks
 * the three children up in field order and throws at the first missing one, so the constructor
 * only ever receives non-null views.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

/**
 * 对应layout文件为 dialog_loading.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = DialogLoadingBinding.inflate(mLayoutInflater);
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vIvAnim;

    /**
     * A LinearLayout inside the root, distinct from the object getRoot returns, since bind finds
     * it by id among the root's descendants.
     */
    @NonNull
    public final LinearLayout vLyRoot;

    @NonNull
    public final TextView vTvPrompt;

    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvAnim,
            @NonNull LinearLayout vLyRoot, @NonNull TextView vTvPrompt) {
        this.rootView = rootView;
        this.vIvAnim = vIvAnim;
        this.vLyRoot = vLyRoot;
        this.vTvPrompt = vTvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        // The parent receives the view only after inflation, so the view bind sees is the dialog
        // root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.vIvAnim;
            ImageView vIvAnim = ViewBindings.findChildViewById(rootView, id);
            if (vIvAnim == null) {
                break missingId;
            }

            // Checks run in this order, so when both vLyRoot and vTvPrompt are absent the error
            // names vLyRoot, the first one reached.
            id = R.id.vLyRoot;
            LinearLayout vLyRoot = ViewBindings.findChildViewById(rootView, id);
            if (vLyRoot == null) {
                break missingId;
            }

            id = R.id.vTvPrompt;
            TextView vTvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (vTvPrompt == null) {
                break missingId;
            }

            return new DialogLoadingBinding((LinearLayout) rootView, vIvAnim, vLyRoot, vTvPrompt);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // exception names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
