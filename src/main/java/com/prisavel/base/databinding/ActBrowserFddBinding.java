/*
 * Wraps the act_browser_fdd layout so callers reach its WebView through a typed field instead of a
 * manual lookup. The inflate overloads build the view tree and hand it to bind, which checks the
 * one required child and either returns the binding or throws. getRoot gives back the LinearLayout
 * root that callers install as content.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

public final class ActBrowserFddBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final WebView vWvWebView;

    private ActBrowserFddBinding(final LinearLayout rootView, final WebView vWvWebView) {
        this.rootView = rootView;
        this.vWvWebView = vWvWebView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActBrowserFddBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActBrowserFddBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false stops the inflater from attaching, while a non-null parent still supplies
        // layout params. Attaching happens below only when asked, and a null parent with
        // attachToParent true fails at addView.
        final View root = inflater.inflate(R.layout.act_browser_fdd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActBrowserFddBinding bind(final View rootView) {
        int id;
        missingId: {
            final WebView vWvWebView = ViewBindings.findChildViewById(rootView, R.id.vWvWebView);
            if (vWvWebView == null) {
                id = R.id.vWvWebView;
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
            return new ActBrowserFddBinding((LinearLayout) rootView, vWvWebView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
