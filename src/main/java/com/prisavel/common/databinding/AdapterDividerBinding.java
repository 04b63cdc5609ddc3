/*
 * Gives typed access to the adapter_divider layout: a LinearLayout root holding a vLine view. Both
 * inflate overloads end in bind, so every binding returned has passed its child lookup.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class AdapterDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View vLine;

    private AdapterDividerBinding(@NonNull LinearLayout rootView, @NonNull View vLine) {
        this.rootView = rootView;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view with no parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater with attach false so its layout params are applied
        // without adding the view; attachToParent true then adds it here and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDividerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still naming the
        // view that was missing.
        missingId: {
            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new AdapterDividerBinding((LinearLayout) rootView, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
