/*
 * Binds the act_business_order_detail layout to typed final fields: a RelativeLayout root with
 * buttons, a SuperRecyclerView, a top ShapeRelativeLayout and a TextView. Callers either inflate
 * through one of the overloads or pass an existing tree to bind. bind checks all eight IDs in
 * field order and builds the binding only when every one is found.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.shape.layout.ShapeRelativeLayout;
import com.prisavel.base.widget.shape.view.ShapeButton;
import com.brivotra.home.R;

public final class ActBusinessOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShapeButton vBtnCancelOrder;

  @NonNull
  public final ShapeButton vBtnConfirmDelivery;

  @NonNull
  public final ShapeButton vBtnContinuePay;

  @NonNull
  public final SuperRecyclerView vSrContent;

  @NonNull
  public final ShapeRelativeLayout vTopRl;

  @NonNull
  public final TextView vTvPayLastTime;

  private ActBusinessOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWaitPay, @NonNull RelativeLayout rlBottom,
      @NonNull ShapeButton vBtnCancelOrder, @NonNull ShapeButton vBtnConfirmDelivery,
      @NonNull ShapeButton vBtnContinuePay, @NonNull SuperRecyclerView vSrContent,
      @NonNull ShapeRelativeLayout vTopRl, @NonNull TextView vTvPayLastTime) {
    this.rootView = rootView;
    this.llWaitPay = llWaitPay;
    this.rlBottom = rlBottom;
    this.vBtnCancelOrder = vBtnCancelOrder;
    this.vBtnConfirmDelivery = vBtnConfirmDelivery;
    this.vBtnContinuePay = vBtnContinuePay;
    this.vSrContent = vSrContent;
    this.vTopRl = vTopRl;
    this.vTvPayLastTime = vTvPayLastTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params that suit that
    // parent. When attachToParent is true the root is then added with addView, which fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.act_business_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBusinessOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If both rlBottom and
    // vBtnCancelOrder were missing, the exception would name only rlBottom's resource, since id
    // still holds R.id.rlBottom at the break.
    missingId: {
      id = R.id.llWaitPay;
      LinearLayout llWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.vBtnCancelOrder;
      ShapeButton vBtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (vBtnCancelOrder == null) {
        break missingId;
      }

      id = R.id.vBtnConfirmDelivery;
      ShapeButton vBtnConfirmDelivery = ViewBindings.findChildViewById(rootView, id);
      if (vBtnConfirmDelivery == null) {
        break missingId;
      }

      id = R.id.vBtnContinuePay;
      ShapeButton vBtnContinuePay = ViewBindings.findChildViewById(rootView, id);
      if (vBtnContinuePay == null) {
        break missingId;
      }

      id = R.id.vSrContent;
      SuperRecyclerView vSrContent = ViewBindings.findChildViewById(rootView, id);
      if (vSrContent == null) {
        break missingId;
      }

      id = R.id.vTopRl;
      ShapeRelativeLayout vTopRl = ViewBindings.findChildViewById(rootView, id);
      if (vTopRl == null) {
        break missingId;
      }

      id = R.id.vTvPayLastTime;
      TextView vTvPayLastTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvPayLastTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActBusinessOrderDetailBinding((RelativeLayout) rootView, llWaitPay, rlBottom,
          vBtnCancelOrder, vBtnConfirmDelivery, vBtnContinuePay, vSrContent, vTopRl, vTvPayLastTime);
    }
    // getResourceName turns the stored int ID back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
