/*
 * Wraps the activity_browser layout as four typed child views under a LinearLayout root. inflate
 * builds the tree without attaching it, optionally adds it to the parent, and passes it to bind.
 * bind resolves each child id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;
import com.prisavel.base.ui.widget.AppBarWidget;
import com.prisavel.base.webview.X5WebView;

public final class ActivityBrowserBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppBarWidget vAppBarWidget;

    public final ImageView vIvClose;

    public final ProgressBar vProgressBar;

    public final X5WebView vWebView;

    private ActivityBrowserBinding(final LinearLayout rootView, final AppBarWidget vAppBarWidget,
            final ImageView vIvClose, final ProgressBar vProgressBar, final X5WebView vWebView) {
        this.rootView = rootView;
        this.vAppBarWidget = vAppBarWidget;
        this.vIvClose = vIvClose;
        this.vProgressBar = vProgressBar;
        this.vWebView = vWebView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBrowserBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrowserBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView below is called
        // on null.
        final View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup that comes back null stores its id and breaks out of the labeled block, skipping
     * every later lookup. So if both vIvClose and vWebView are missing, only vIvClose is reported.
     */
    public static ActivityBrowserBinding bind(final View rootView) {
        int id;
        missingId: {
            final AppBarWidget vAppBarWidget = ViewBindings.findChildViewById(rootView, R.id.vAppBarWidget);
            if (vAppBarWidget == null) {
                id = R.id.vAppBarWidget;
                break missingId;
            }

            final ImageView vIvClose = ViewBindings.findChildViewById(rootView, R.id.vIvClose);
            if (vIvClose == null) {
                id = R.id.vIvClose;
                break missingId;
            }

            final ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, R.id.vProgressBar);
            if (vProgressBar == null) {
                id = R.id.vProgressBar;
                break missingId;
            }

            final X5WebView vWebView = ViewBindings.findChildViewById(rootView, R.id.vWebView);
            if (vWebView == null) {
                id = R.id.vWebView;
                break missingId;
            }

            // This is reached only when all four lookups succeeded. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityBrowserBinding((LinearLayout) rootView, vAppBarWidget, vIvClose, vProgressBar,
                    vWebView);
        }
        // getResourceName turns the integer id into its package:type/name form, so the exception
        // message names the missing view rather than a bare number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
