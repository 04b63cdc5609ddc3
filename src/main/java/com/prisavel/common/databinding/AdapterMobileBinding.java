/*
 * Binds the adapter_mobile layout, whose LinearLayout root holds one TextView, vTvContent. inflate
 * creates the view and attaches it only on request, and bind checks that the text view is present
 * before constructing the binding.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class AdapterMobileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vTvContent;

    private AdapterMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvContent) {
        this.rootView = rootView;
        this.vTvContent = vTvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done by the explicit addView, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMobileBinding bind(@NonNull View rootView) {
        int id;
        // There is a single required child, so the block has one exit: a null vTvContent goes to
        // the throw.
        missingId: {
            id = R.id.vTvContent;
            TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent == null) {
                break missingId;
            }

            // Cast of the root to LinearLayout; a layout with a different root type would throw
            // ClassCastException here.
            return new AdapterMobileBinding((LinearLayout) rootView, vTvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
