/*
 * Gives typed access to the nine child views of the widget_search layout and its LinearLayout
 * root, among them a StatusBarView, a ShapeLinearLayout, a ShapeTextView and a ShapeView. Either
 * inflate overload builds the tree and passes the root to bind. bind looks each child up by id in
 * declaration order and stops with NullPointerException at the first one missing. Only when all
 * nine are found does bind call the private constructor, so a binding never holds a null view.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.StatusBarView;
import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.base.widget.shape.view.ShapeView;
import com.prisavel.common.R;

public final class WidgetSearchBinding implements ViewBinding {
  /**
   * Root passed to bind, after the cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvSearchFlag;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineIv;

  @NonNull
  public final View vSearchBg;

  @NonNull
  public final StatusBarView vStatusBarView;

  @NonNull
  public final ShapeTextView vStvDec;

  @NonNull
  public final ShapeView vSvRead;

  @NonNull
  public final ShapeLinearLayout vWidgetSearch;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private WidgetSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull ImageView vIvSearchFlag, @NonNull View vLine, @NonNull View vLineIv,
      @NonNull View vSearchBg, @NonNull StatusBarView vStatusBarView,
      @NonNull ShapeTextView vStvDec, @NonNull ShapeView vSvRead,
      @NonNull ShapeLinearLayout vWidgetSearch) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vIvSearchFlag = vIvSearchFlag;
    this.vLine = vLine;
    this.vLineIv = vLineIv;
    this.vSearchBg = vSearchBg;
    this.vStatusBarView = vStatusBarView;
    this.vStvDec = vStvDec;
    this.vSvRead = vSvRead;
    this.vWidgetSearch = vWidgetSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; parent, if
    // non-null, still supplies layout params. addView then attaches on request, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // For example, if the first five views resolve but vStatusBarView does not, id holds the
    // vStatusBarView id at the break, the last three lookups are skipped, and the message names
    // vStatusBarView.
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vIvSearchFlag;
      ImageView vIvSearchFlag = ViewBindings.findChildViewById(rootView, id);
      if (vIvSearchFlag == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineIv;
      View vLineIv = ViewBindings.findChildViewById(rootView, id);
      if (vLineIv == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.vStatusBarView;
      StatusBarView vStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarView == null) {
        break missingId;
      }

      id = R.id.vStvDec;
      ShapeTextView vStvDec = ViewBindings.findChildViewById(rootView, id);
      if (vStvDec == null) {
        break missingId;
      }

      id = R.id.vSvRead;
      ShapeView vSvRead = ViewBindings.findChildViewById(rootView, id);
      if (vSvRead == null) {
        break missingId;
      }

      id = R.id.vWidgetSearch;
      ShapeLinearLayout vWidgetSearch = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new WidgetSearchBinding((LinearLayout) rootView, vIvIcon, vIvSearchFlag, vLine,
          vLineIv, vSearchBg, vStatusBarView, vStvDec, vSvRead, vWidgetSearch);
    }
    // getResourceName turns the failing int id into its full resource name, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
