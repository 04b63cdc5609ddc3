/*
 * Wraps the adapter_status_empty layout as an ImageView and a TextView under a LinearLayout root.
 * inflate builds the tree and calls bind, which looks up both children and either builds the
 * binding or throws, naming the first absent id. getRoot hands the root back for display.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

public final class AdapterStatusEmptyBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView vIvIcon;

    public final TextView vTvText;

    private AdapterStatusEmptyBinding(final LinearLayout rootView, final ImageView vIvIcon, final TextView vTvText) {
        this.rootView = rootView;
        this.vIvIcon = vIvIcon;
        this.vTvText = vTvText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterStatusEmptyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterStatusEmptyBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.adapter_status_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind checks only the two ids and the type of the root, not which layout file the root came
     * from. So any LinearLayout holding views with these two ids is accepted.
     */
    public static AdapterStatusEmptyBinding bind(final View rootView) {
        int id;
        missingId: {
            final ImageView vIvIcon = ViewBindings.findChildViewById(rootView, R.id.vIvIcon);
            if (vIvIcon == null) {
                id = R.id.vIvIcon;
                break missingId;
            }

            final TextView vTvText = ViewBindings.findChildViewById(rootView, R.id.vTvText);
            if (vTvText == null) {
                id = R.id.vTvText;
                break missingId;
            }

            // The cast happens after both lookups, so a wrong root type with the right children
            // still fails here.
            return new AdapterStatusEmptyBinding((LinearLayout) rootView, vIvIcon, vTvText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
