/*
 * Wraps the adapter_status_error layout as two TextViews under a LinearLayout root. inflate
 * produces the tree and optionally attaches it, and bind resolves both text views in order. bind
 * returns the binding, or throws a NullPointerException with the resource name of the first
 * missing view.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

public final class AdapterStatusErrorBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * vTvPrompt and vTvRefresh share the TextView type, so only their ids tell them apart, and the
     * constructor must receive them in this order.
     */
    public final TextView vTvPrompt;

    public final TextView vTvRefresh;

    private AdapterStatusErrorBinding(final LinearLayout rootView, final TextView vTvPrompt,
            final TextView vTvRefresh) {
        this.rootView = rootView;
        this.vTvPrompt = vTvPrompt;
        this.vTvRefresh = vTvRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterStatusErrorBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterStatusErrorBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // false defers attachment to the addView below; a non-null parent still supplies layout
        // params.
        final View root = inflater.inflate(R.layout.adapter_status_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing vTvPrompt stops the search before vTvRefresh is looked up, so each call reports at
     * most one id.
     */
    public static AdapterStatusErrorBinding bind(final View rootView) {
        int id;
        missingId: {
            final TextView vTvPrompt = ViewBindings.findChildViewById(rootView, R.id.vTvPrompt);
            if (vTvPrompt == null) {
                id = R.id.vTvPrompt;
                break missingId;
            }

            final TextView vTvRefresh = ViewBindings.findChildViewById(rootView, R.id.vTvRefresh);
            if (vTvRefresh == null) {
                id = R.id.vTvRefresh;
                break missingId;
            }

            return new AdapterStatusErrorBinding((LinearLayout) rootView, vTvPrompt, vTvRefresh);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
