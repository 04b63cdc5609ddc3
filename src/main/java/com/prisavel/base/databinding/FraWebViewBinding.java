/*
 * Binds the fra_web_view layout, a LinearLayout root with a ProgressBar and an X5WebView, to typed
 * fields. Callers inflate through either overload or pass an existing root to bind, which requires
 * both children and names the first one it cannot find.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;
import com.prisavel.base.webview.X5WebView;

/**
 * 对应layout文件为 fra_web_view.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = FraWebViewBinding.inflate(mLayoutInflater);
 */
public final class FraWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar vProgressBar;

    /**
     * Typed as the project's X5WebView, so the layout must place that class under this id for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final X5WebView vWebView;

    private FraWebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar vProgressBar,
            @NonNull X5WebView vWebView) {
        this.rootView = rootView;
        this.vProgressBar = vProgressBar;
        this.vWebView = vWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the view is added afterwards,
        // which needs a non-null parent, and bind still receives the layout root.
        View root = inflater.inflate(R.layout.fra_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraWebViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.vProgressBar;
            ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (vProgressBar == null) {
                break missingId;
            }

            // Looked up only after vProgressBar is found; a layout lacking both reports
            // vProgressBar.
            id = R.id.vWebView;
            X5WebView vWebView = ViewBindings.findChildViewById(rootView, id);
            if (vWebView == null) {
                break missingId;
            }

            // Reached only when both lookups returned views, so the constructor never receives
            // null.
            return new FraWebViewBinding((LinearLayout) rootView, vProgressBar, vWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
