/*
 * Binds the adapter_explain layout: a LinearLayout root with content and title TextViews. bind
 * looks up both children under the root and throws if either is absent, so callers can use the
 * public fields without null checks.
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

public final class AdapterExplainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vTvContent;

    @NonNull
    public final TextView vTvTitle;

    private AdapterExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvContent,
            @NonNull TextView vTvTitle) {
        this.rootView = rootView;
        this.vTvContent = vTvContent;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this point; it is attached separately below.
        View root = inflater.inflate(R.layout.adapter_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExplainBinding bind(@NonNull View rootView) {
        int id;
        // Content is looked up before title, so when both are missing the error names vTvContent.
        missingId: {
            id = R.id.vTvContent;
            TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type fails here with
            // ClassCastException.
            return new AdapterExplainBinding((LinearLayout) rootView, vTvContent, vTvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
