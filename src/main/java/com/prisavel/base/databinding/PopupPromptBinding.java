/*
 * Binds the popup_prompt layout, a LinearLayout root with three required TextViews, to typed
 * fields. inflate creates the tree and forwards it to bind; bind searches the root's descendants
 * for vTvCancel, vTvOk and vTvPrompt in that order and builds the instance only if all three
 * exist.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

/**
 * 对应layout文件为 popup_prompt.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = PopupPromptBinding.inflate(mLayoutInflater);
 */
public final class PopupPromptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All three text fields share one type, so the constructor's argument order, not the types,
     * keeps them apart.
     */
    @NonNull
    public final TextView vTvCancel;

    @NonNull
    public final TextView vTvOk;

    @NonNull
    public final TextView vTvPrompt;

    private PopupPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvCancel, @NonNull TextView vTvOk,
            @NonNull TextView vTvPrompt) {
        this.rootView = rootView;
        this.vTvCancel = vTvCancel;
        this.vTvOk = vTvOk;
        this.vTvPrompt = vTvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params during inflation; passing attach false keeps the
        // returned view the layout root.
        View root = inflater.inflate(R.layout.popup_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPromptBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.vTvCancel;
            TextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (vTvCancel == null) {
                break missingId;
            }

            // Each step overwrites id before its lookup, so after a break id names exactly the
            // view that failed.
            id = R.id.vTvOk;
            TextView vTvOk = ViewBindings.findChildViewById(rootView, id);
            if (vTvOk == null) {
                break missingId;
            }

            id = R.id.vTvPrompt;
            TextView vTvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (vTvPrompt == null) {
                break missingId;
            }

            // Argument order must match the constructor's; swapping vTvOk and vTvCancel here would
            // still compile but bind each field to the other view.
            return new PopupPromptBinding((LinearLayout) rootView, vTvCancel, vTvOk, vTvPrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
