/*
 * Wraps the adapter_load_more layout as a ProgressBar and a TextView under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up the two children in turn. bind returns the
 * binding, or throws a NullPointerException whose message carries the resource name of the missing
 * child.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

public final class AdapterLoadMoreBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ProgressBar vPbLoading;

    public final TextView vTvLoading;

    private AdapterLoadMoreBinding(final LinearLayout rootView, final ProgressBar vPbLoading,
            final TextView vTvLoading) {
        this.rootView = rootView;
        this.vPbLoading = vPbLoading;
        this.vTvLoading = vTvLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterLoadMoreBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent without attaching and then calling addView gives the same tree
     * as attaching during inflation. The difference is that bind always receives the inflated root
     * rather than the parent.
     */
    public static AdapterLoadMoreBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.adapter_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets every failed lookup share one exit. id is set before each break, so
     * it is always assigned when the throw is reached.
     */
    public static AdapterLoadMoreBinding bind(final View rootView) {
        int id;
        missingId: {
            final ProgressBar vPbLoading = ViewBindings.findChildViewById(rootView, R.id.vPbLoading);
            if (vPbLoading == null) {
                id = R.id.vPbLoading;
                break missingId;
            }

            final TextView vTvLoading = ViewBindings.findChildViewById(rootView, R.id.vTvLoading);
            if (vTvLoading == null) {
                id = R.id.vTvLoading;
                break missingId;
            }

            return new AdapterLoadMoreBinding((LinearLayout) rootView, vPbLoading, vTvLoading);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
