/*
 * Wraps the adapter_empty_data layout as an ImageView and a TextView under a LinearLayout root.
 * inflate creates and optionally attaches the tree, then bind resolves both children and builds
 * the binding. bind throws a NullPointerException with the resource name of the first child it
 * cannot find.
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

public final class AdapterEmptyDataBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Shares R.id.vIvIcon and R.id.vTvText with AdapterStatusEmptyBinding; the ids match, but each
     * class inflates and searches its own layout.
     */
    public final ImageView vIvIcon;

    public final TextView vTvText;

    private AdapterEmptyDataBinding(final LinearLayout rootView, final ImageView vIvIcon, final TextView vTvText) {
        this.rootView = rootView;
        this.vIvIcon = vIvIcon;
        this.vTvText = vTvText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root are not turned into
     * LayoutParams.
     */
    public static AdapterEmptyDataBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterEmptyDataBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.adapter_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterEmptyDataBinding bind(final View rootView) {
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

            // The root cast comes after both lookups, so a non-LinearLayout root holding the right
            // children still fails here.
            return new AdapterEmptyDataBinding((LinearLayout) rootView, vIvIcon, vTvText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
