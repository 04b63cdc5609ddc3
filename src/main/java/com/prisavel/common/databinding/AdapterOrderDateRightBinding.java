/*
 * Binds the adapter_order_date_right layout, a RelativeLayout root holding a selector ImageView
 * and a ShapeTextView. bind looks up the selector first and the text second and stops at the first
 * one missing, so a binding is only built when both are found.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.common.R;

public final class AdapterOrderDateRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView vIvSelector;

    @NonNull
    public final ShapeTextView vTvContent;

    private AdapterOrderDateRightBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView vIvSelector, @NonNull ShapeTextView vTvContent) {
        this.rootView = rootView;
        this.vIvSelector = vIvSelector;
        this.vTvContent = vTvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderDateRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderDateRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the inflater from adding the view; the addView below does it instead
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_order_date_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderDateRightBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides the error: with both views absent the message names
        // vIvSelector, since that lookup breaks first.
        missingId: {
            id = R.id.vIvSelector;
            ImageView vIvSelector = ViewBindings.findChildViewById(rootView, id);
            if (vIvSelector == null) {
                break missingId;
            }

            id = R.id.vTvContent;
            ShapeTextView vTvContent = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent == null) {
                break missingId;
            }

            return new AdapterOrderDateRightBinding((RelativeLayout) rootView, vIvSelector,
                    vTvContent);
        }
        // Runs only after a break; id holds the resource id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
