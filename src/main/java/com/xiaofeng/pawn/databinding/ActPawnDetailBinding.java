/*
 * Connects the act_pawn_detail layout to six typed child fields plus its RelativeLayout root,
 * including a ProgressBar, an X5WebView and two LinearLayout containers. Callers either inflate
 * it, which builds the view tree and then delegates to bind, or call bind on a tree they already
 * hold. bind resolves the children in declaration order and constructs the object only after all
 * six are found, so the public fields are never null once an instance exists.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.webview.X5WebView;
import com.xiaofeng.pawn.R;

public final class ActPawnDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vLine;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final TextView vTvOrder;

  @NonNull
  public final X5WebView vWebView;

  @NonNull
  public final LinearLayout vWidgetBtn;

  @NonNull
  public final LinearLayout vWidgetMobile;

  /**
   * Private, so the only way to get an instance is through bind, which supplies views it has
   * already checked for null.
   */
  private ActPawnDetailBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
      @NonNull ProgressBar vProgressBar, @NonNull TextView vTvOrder, @NonNull X5WebView vWebView,
      @NonNull LinearLayout vWidgetBtn, @NonNull LinearLayout vWidgetMobile) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vProgressBar = vProgressBar;
    this.vTvOrder = vTvOrder;
    this.vWebView = vWebView;
    this.vWidgetBtn = vWidgetBtn;
    this.vWidgetMobile = vWidgetMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPawnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPawnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_pawn_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPawnDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the resource id being searched for; the return inside the block is reached only when
    // no break fired.
    missingId: {
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vProgressBar;
      ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      id = R.id.vTvOrder;
      TextView vTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (vTvOrder == null) {
        break missingId;
      }

      id = R.id.vWebView;
      X5WebView vWebView = ViewBindings.findChildViewById(rootView, id);
      if (vWebView == null) {
        break missingId;
      }

      id = R.id.vWidgetBtn;
      LinearLayout vWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBtn == null) {
        break missingId;
      }

      id = R.id.vWidgetMobile;
      LinearLayout vWidgetMobile = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetMobile == null) {
        break missingId;
      }

      return new ActPawnDetailBinding((RelativeLayout) rootView, vLine, vProgressBar, vTvOrder,
          vWebView, vWidgetBtn, vWidgetMobile);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing web view
    // is reported with a name ending in id/vWebView rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
