/*
 * Binds the adapter_order_detail_top layout, a LinearLayout root with twelve required children, to
 * typed final fields. inflate builds the tree and hands the root to bind. bind looks up the
 * children one by one in a fixed order, and either builds the binding from all twelve or throws
 * naming the first id it could not find. Callers then read the three image views, seven text views
 * and two widget containers straight from the fields.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeRelativeLayout;
import com.brivotra.home.R;

public final class AdapterOrderDetailTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvDivider;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvTrademarkLogo;

  @NonNull
  public final TextView vTvBigTitle;

  @NonNull
  public final TextView vTvMoneyTitle;

  @NonNull
  public final TextView vTvOneCategoryName;

  @NonNull
  public final TextView vTvPlatformPrice;

  @NonNull
  public final TextView vTvReserveSn;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final TextView vTvTrademarkName;

  /**
   * Declared as ShapeRelativeLayout, so the view under this id must be of that class. Otherwise
   * the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout vWidgetIcon;

  @NonNull
  public final RelativeLayout vWidgetTrademark;

  /**
   * Takes views already resolved by bind; it does no lookups or checks of its own.
   */
  private AdapterOrderDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvDivider, @NonNull ImageView vIvIcon, @NonNull ImageView vIvTrademarkLogo,
      @NonNull TextView vTvBigTitle, @NonNull TextView vTvMoneyTitle,
      @NonNull TextView vTvOneCategoryName, @NonNull TextView vTvPlatformPrice,
      @NonNull TextView vTvReserveSn, @NonNull TextView vTvTitle,
      @NonNull TextView vTvTrademarkName, @NonNull ShapeRelativeLayout vWidgetIcon,
      @NonNull RelativeLayout vWidgetTrademark) {
    this.rootView = rootView;
    this.vIvDivider = vIvDivider;
    this.vIvIcon = vIvIcon;
    this.vIvTrademarkLogo = vIvTrademarkLogo;
    this.vTvBigTitle = vTvBigTitle;
    this.vTvMoneyTitle = vTvMoneyTitle;
    this.vTvOneCategoryName = vTvOneCategoryName;
    this.vTvPlatformPrice = vTvPlatformPrice;
    this.vTvReserveSn = vTvReserveSn;
    this.vTvTitle = vTvTitle;
    this.vTvTrademarkName = vTvTrademarkName;
    this.vWidgetIcon = vWidgetIcon;
    this.vWidgetTrademark = vWidgetTrademark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in declaration order, and each one sets id before it searches. If
    // vTvMoneyTitle is absent, the first four lookups succeed, the break leaves id at
    // R.id.vTvMoneyTitle, and none of the later seven are tried. Only the first gap is ever
    // reported.
    missingId: {
      id = R.id.vIvDivider;
      ImageView vIvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vIvDivider == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vIvTrademarkLogo;
      ImageView vIvTrademarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (vIvTrademarkLogo == null) {
        break missingId;
      }

      id = R.id.vTvBigTitle;
      TextView vTvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvBigTitle == null) {
        break missingId;
      }

      id = R.id.vTvMoneyTitle;
      TextView vTvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.vTvOneCategoryName;
      TextView vTvOneCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (vTvOneCategoryName == null) {
        break missingId;
      }

      id = R.id.vTvPlatformPrice;
      TextView vTvPlatformPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvPlatformPrice == null) {
        break missingId;
      }

      id = R.id.vTvReserveSn;
      TextView vTvReserveSn = ViewBindings.findChildViewById(rootView, id);
      if (vTvReserveSn == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vTvTrademarkName;
      TextView vTvTrademarkName = ViewBindings.findChildViewById(rootView, id);
      if (vTvTrademarkName == null) {
        break missingId;
      }

      id = R.id.vWidgetIcon;
      ShapeRelativeLayout vWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIcon == null) {
        break missingId;
      }

      id = R.id.vWidgetTrademark;
      RelativeLayout vWidgetTrademark = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetTrademark == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast needs the layout root to be a
      // LinearLayout.
      return new AdapterOrderDetailTopBinding((LinearLayout) rootView, vIvDivider, vIvIcon,
          vIvTrademarkLogo, vTvBigTitle, vTvMoneyTitle, vTvOneCategoryName, vTvPlatformPrice,
          vTvReserveSn, vTvTitle, vTvTrademarkName, vWidgetIcon, vWidgetTrademark);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
