/*
 * Wraps the adapter_entry layout, whose root is itself a RecyclerView, so no child lookup is
 * needed. inflate creates the view, and bind only checks and casts it.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavel.common.R;

public final class AdapterEntryBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView vRvContent;

    private AdapterEntryBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView vRvContent) {
        this.rootView = rootView;
        this.vRvContent = vRvContent;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEntryBinding bind(@NonNull View rootView) {
        // The root is the only view, so a null root is the one failure checked here; a root that
        // is not a RecyclerView fails on the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // vRvContent and rootView end up as the same object; both fields point at the root.
        RecyclerView vRvContent = (RecyclerView) rootView;

        return new AdapterEntryBinding((RecyclerView) rootView, vRvContent);
    }
}
