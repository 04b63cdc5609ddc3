/*
 * Binds the adapter_entry_item layout, a LinearLayout root with an icon ImageView and a title
 * TextView. inflate creates the view, optionally adds it to a parent and hands it to bind, which
 * resolves both children before building the binding with its final fields.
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

public final class AdapterEntryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vIvIcon;

    @NonNull
    public final TextView vTvTitle;

    private AdapterEntryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
            @NonNull TextView vTvTitle) {
        this.rootView = rootView;
        this.vIvIcon = vIvIcon;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEntryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true the view is added after
        // inflation, so parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_entry_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEntryItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, then title; the first null breaks to the throw, and
        // because id was set just before that lookup the message names that view, so a missing
        // title reports the vTvTitle resource name.
        missingId: {
            id = R.id.vIvIcon;
            ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIvIcon == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new AdapterEntryItemBinding((LinearLayout) rootView, vIvIcon, vTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
