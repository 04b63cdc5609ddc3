/*
 * Binds the adapter_flag_item layout: a LinearLayout root with an icon ImageView and a content
 * TextView. Both inflate overloads delegate to bind, which resolves the two children in order and
 * either returns a full binding or throws.
 */
package com.prisavel.common.databinding;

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

import com.prisavel.common.R;

public final class AdapterFlagItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vIvIcon;

    @NonNull
    public final TextView vTvContent;

    private AdapterFlagItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
            @NonNull TextView vTvContent) {
        this.rootView = rootView;
        this.vIvIcon = vIvIcon;
        this.vTvContent = vTvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFlagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here gives the root its layout params from that container even though it
        // is not attached yet.
        View root = inflater.inflate(R.layout.adapter_flag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFlagItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on a break, it holds the id of the view not
        // found; for instance, icon present but content missing reports vTvContent.
        missingId: {
            id = R.id.vIvIcon;
            ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIvIcon == null) {
                break missingId;
            }

            id = R.id.vTvContent;
            TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent == null) {
                break missingId;
            }

            return new AdapterFlagItemBinding((LinearLayout) rootView, vIvIcon, vTvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
