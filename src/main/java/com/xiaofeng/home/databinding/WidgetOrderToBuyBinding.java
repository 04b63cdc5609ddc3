/*
 * Binds the widget_order_to_buy layout, whose root is a ShapeLinearLayout, to six typed children.
 * These are a shape view, two shape text views, two text views and a linear layout. The inflate
 * overloads build the tree and delegate to bind. bind finds each child by id in a fixed order and
 * throws on the first id with no view, so a returned binding has every field non-null.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.base.widget.shape.view.ShapeView;
import com.xiaofeng.home.R;

public final class WidgetOrderToBuyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeView vLine;

  @NonNull
  public final ShapeTextView vStvCancel;

  @NonNull
  public final ShapeTextView vStvOk;

  @NonNull
  public final TextView vTvFlag;

  @NonNull
  public final TextView vTvValue;

  @NonNull
  public final LinearLayout vWidgetDate;

  /**
   * Private, so only bind constructs instances, after each of the six lookups has succeeded.
   */
  private WidgetOrderToBuyBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeView vLine,
      @NonNull ShapeTextView vStvCancel, @NonNull ShapeTextView vStvOk, @NonNull TextView vTvFlag,
      @NonNull TextView vTvValue, @NonNull LinearLayout vWidgetDate) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vStvCancel = vStvCancel;
    this.vStvOk = vStvOk;
    this.vTvFlag = vTvFlag;
    this.vTvValue = vTvValue;
    this.vWidgetDate = vWidgetDate;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; it is attached by hand below so the returned view is
    // the new root.
    View root = inflater.inflate(R.layout.widget_order_to_buy, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderToBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break carries the id of the first missing view. Views
    // after it are not searched.
    missingId: {
      id = R.id.vLine;
      // The generic result is cast to ShapeView here. A view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      ShapeView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vStvCancel;
      ShapeTextView vStvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vStvCancel == null) {
        break missingId;
      }

      id = R.id.vStvOk;
      ShapeTextView vStvOk = ViewBindings.findChildViewById(rootView, id);
      if (vStvOk == null) {
        break missingId;
      }

      id = R.id.vTvFlag;
      TextView vTvFlag = ViewBindings.findChildViewById(rootView, id);
      if (vTvFlag == null) {
        break missingId;
      }

      id = R.id.vTvValue;
      TextView vTvValue = ViewBindings.findChildViewById(rootView, id);
      if (vTvValue == null) {
        break missingId;
      }

      id = R.id.vWidgetDate;
      LinearLayout vWidgetDate = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetDate == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root. Arguments follow the constructor's parameter
      // order.
      return new WidgetOrderToBuyBinding((ShapeLinearLayout) rootView, vLine, vStvCancel, vStvOk,
          vTvFlag, vTvValue, vWidgetDate);
    }
    // For example, if vWidgetDate is absent, id is R.id.vWidgetDate, and getResourceName gives its
    // name in package:id/vWidgetDate form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
