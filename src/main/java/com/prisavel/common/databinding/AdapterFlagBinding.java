/*
 * Binds the adapter_flag layout, a LinearLayout root that holds a RecyclerView named vRvContent.
 * The list is a child of the root, so bind must find it by id and fails if it is absent.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class AdapterFlagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The list inside the root; the root itself stays private and is reached through getRoot.
     */
    @NonNull
    public final RecyclerView vRvContent;

    private AdapterFlagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView vRvContent) {
        this.rootView = rootView;
        this.vRvContent = vRvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFlagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the view is not added twice when attachToParent is true and addView
        // runs below.
        View root = inflater.inflate(R.layout.adapter_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFlagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vRvContent;
            // findChildViewById returns the view typed as RecyclerView by inference; a view of
            // another class with this id would fail on that cast at assignment.
            RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
            if (vRvContent == null) {
                break missingId;
            }

            return new AdapterFlagBinding((LinearLayout) rootView, vRvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
