/*
 * Gives typed access to the views of the activity_privacy_browser layout: a LinearLayout root
 * holding a ProgressBar and an X5WebView. Both inflate overloads build the layout and hand it to
 * bind, which finds each child by id and, if any is absent, throws naming the first missing id.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.webview.X5WebView;
import com.prisavel.common.R;

public final class ActivityPrivacyBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final X5WebView vWebView;

  private ActivityPrivacyBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar vProgressBar, @NonNull X5WebView vWebView) {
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
  public static ActivityPrivacyBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so the
    // returned root is the inflated view while parent still supplies its layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_privacy_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so the error names the first view that is missing.
    missingId: {
      id = R.id.vProgressBar;
      ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      id = R.id.vWebView;
      X5WebView vWebView = ViewBindings.findChildViewById(rootView, id);
      if (vWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPrivacyBrowserBinding((LinearLayout) rootView, vProgressBar, vWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
