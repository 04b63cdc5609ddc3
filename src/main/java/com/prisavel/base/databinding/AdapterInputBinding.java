/*
 * Wraps the adapter_input layout as a ShapeView and a TextView under a LinearLayout root. Callers
 * inflate, optionally attach to a parent, and get a binding from bind only when both children are
 * present. Otherwise bind throws, naming the missing id.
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
import com.prisavel.base.widget.shape.view.ShapeView;

public final class AdapterInputBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Typed as ShapeView; if the view under R.id.vLine has another type, the generic lookup in
     * bind fails with ClassCastException at assignment.
     */
    public final ShapeView vLine;

    public final TextView vTvValue;

    private AdapterInputBinding(final LinearLayout rootView, final ShapeView vLine, final TextView vTvValue) {
        this.rootView = rootView;
        this.vLine = vLine;
        this.vTvValue = vTvValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterInputBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterInputBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.adapter_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * vLine is checked before vTvValue, so a layout missing both reports vLine. A rootView that is
     * not a LinearLayout passes the lookups and then fails at the cast.
     */
    public static AdapterInputBinding bind(final View rootView) {
        int id;
        missingId: {
            final ShapeView vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);
            if (vLine == null) {
                id = R.id.vLine;
                break missingId;
            }

            final TextView vTvValue = ViewBindings.findChildViewById(rootView, R.id.vTvValue);
            if (vTvValue == null) {
                id = R.id.vTvValue;
                break missingId;
            }

            return new AdapterInputBinding((LinearLayout) rootView, vLine, vTvValue);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
