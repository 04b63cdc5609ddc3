/*
 * Binds widget_cancel_account: a LinearLayout root containing a ProgressBar, a TextView, an
 * X5WebView and an AppBarWidget. bind looks the four children up in that order, and each must
 * exist before the next is searched. When all are found they are stored in final fields next to
 * the root; otherwise a NullPointerException names the first id that failed.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.AppBarWidget;
import com.prisavel.base.webview.X5WebView;
import com.brivotra.home.R;

public final class WidgetCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final TextView vTvCancel;

  /**
   * Holds the X5WebView from the layout, typed as that class so its own methods can be called
   * directly.
   */
  @NonNull
  public final X5WebView vWebView;

  @NonNull
  public final AppBarWidget vWidgetAppBar;

  private WidgetCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar vProgressBar, @NonNull TextView vTvCancel, @NonNull X5WebView vWebView,
      @NonNull AppBarWidget vWidgetAppBar) {
    this.rootView = rootView;
    this.vProgressBar = vProgressBar;
    this.vTvCancel = vTvCancel;
    this.vWebView = vWebView;
    this.vWidgetAppBar = vWidgetAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns this layout's root because attachToRoot is false. attachToParent then
    // decides separately whether addView runs.
    View root = inflater.inflate(R.layout.widget_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCancelAccountBinding bind(@NonNull View rootView) {
    // id follows the lookups, so after a break it identifies the child that was missing. For
    // example, a missing web view leaves it at vWebView, and vWidgetAppBar is never searched.
    int id;
    missingId: {
      id = R.id.vProgressBar;
      ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      id = R.id.vTvCancel;
      TextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      id = R.id.vWebView;
      X5WebView vWebView = ViewBindings.findChildViewById(rootView, id);
      if (vWebView == null) {
        break missingId;
      }

      id = R.id.vWidgetAppBar;
      AppBarWidget vWidgetAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetAppBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast requires a LinearLayout.
      return new WidgetCancelAccountBinding((LinearLayout) rootView, vProgressBar, vTvCancel,
          vWebView, vWidgetAppBar);
    }
    // The resource name, not the number, goes into the message, which makes a layout that lacks
    // the view easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
