/*
 * Binds the adapter_order_to_buy_top layout to nine child views, including a ShapeRelativeLayout
 * and a plain RelativeLayout. inflate always ends in bind, which searches for each view in
 * declaration order and hands all of them, with the LinearLayout root, to the private constructor.
 * A missing view stops the search and raises an exception, so a returned binding has all nine
 * fields set. The binding keeps only these view references and reads no data into them.
 */
package com.xiaofeng.home.databinding;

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
import com.xiaofeng.home.R;

public final class AdapterOrderToBuyTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvDivider;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvTrademarkLogo;

  @NonNull
  public final TextView vTvOneCategoryName;

  @NonNull
  public final TextView vTvPlatformPrice;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final TextView vTvTrademarkName;

  @NonNull
  public final ShapeRelativeLayout vWidgetIcon;

  @NonNull
  public final RelativeLayout vWidgetTrademark;

  private AdapterOrderToBuyTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvDivider, @NonNull ImageView vIvIcon,
      @NonNull ImageView vIvTrademarkLogo, @NonNull TextView vTvOneCategoryName,
      @NonNull TextView vTvPlatformPrice, @NonNull TextView vTvTitle,
      @NonNull TextView vTvTrademarkName, @NonNull ShapeRelativeLayout vWidgetIcon,
      @NonNull RelativeLayout vWidgetTrademark) {
    this.rootView = rootView;
    this.vIvDivider = vIvDivider;
    this.vIvIcon = vIvIcon;
    this.vIvTrademarkLogo = vIvTrademarkLogo;
    this.vTvOneCategoryName = vTvOneCategoryName;
    this.vTvPlatformPrice = vTvPlatformPrice;
    this.vTvTitle = vTvTitle;
    this.vTvTrademarkName = vTvTrademarkName;
    this.vWidgetIcon = vWidgetIcon;
    this.vWidgetTrademark = vWidgetTrademark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast rootView to, typed narrower than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static AdapterOrderToBuyTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving layout params on the XML root unresolved until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderToBuyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by hand below so the method
    // returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_order_to_buy_top, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderToBuyTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves it on the missing view. If vWidgetIcon is
    // absent after the first seven succeed, id is R.id.vWidgetIcon and vWidgetTrademark is never
    // searched.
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
      // The lookup is generic, so the view is cast to the variable's type when it is assigned; a
      // view with this id that is not a ShapeRelativeLayout raises ClassCastException instead of
      // taking the missing-view path.
      ShapeRelativeLayout vWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIcon == null) {
        break missingId;
      }

      id = R.id.vWidgetTrademark;
      RelativeLayout vWidgetTrademark = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetTrademark == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a LinearLayout or the cast
      // throws.
      return new AdapterOrderToBuyTopBinding((LinearLayout) rootView, vIvDivider, vIvIcon,
          vIvTrademarkLogo, vTvOneCategoryName, vTvPlatformPrice, vTvTitle, vTvTrademarkName,
          vWidgetIcon, vWidgetTrademark);
    }
    // The exception message uses the id's resource name, which is easier to match to the layout
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
