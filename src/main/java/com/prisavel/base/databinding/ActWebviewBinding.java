/*
 * Wraps the act_webview layout, whose children the code never looks up, so the binding holds only
 * the root view. Both inflate overloads lead into bind, and getRoot returns that same View.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.prisavel.base.R;

import java.util.Objects;

public final class ActWebviewBinding implements ViewBinding {

    private final View rootView;

    private ActWebviewBinding(final View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActWebviewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActWebviewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.act_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWebviewBinding bind(final View rootView) {
        // This is the only check: a null root fails here with a NullPointerException whose message
        // is rootView. The root is kept as a plain View with no cast, so any view type is
        // accepted.
        Objects.requireNonNull(rootView, "rootView");
        return new ActWebviewBinding(rootView);
    }
}
