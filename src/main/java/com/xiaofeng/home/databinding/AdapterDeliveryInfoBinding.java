/*
 * Wraps the adapter_delivery_info layout so callers reach its views through fields instead of
 * repeated findViewById calls. Both inflate overloads end in bind, and bind is the only path that
 * builds an instance, through the private constructor. bind looks up nine child views by id and
 * passes them, with the LinearLayout root, to that constructor. The object then holds only these
 * references, all fixed once construction finishes.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.home.R;

public final class AdapterDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImgGoodPic;

  @NonNull
  public final TextView vTvCategoryName;

  @NonNull
  public final TextView vTvGoodBand;

  @NonNull
  public final TextView vTvGoodName;

  @NonNull
  public final TextView vTvGoodsHallName;

  @NonNull
  public final TextView vTvHallAdress;

  @NonNull
  public final TextView vTvHallPhone;

  @NonNull
  public final TextView vTvPrice;

  @NonNull
  public final TextView vTvdeliveryType;

  private AdapterDeliveryInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImgGoodPic,
      @NonNull TextView vTvCategoryName, @NonNull TextView vTvGoodBand,
      @NonNull TextView vTvGoodName, @NonNull TextView vTvGoodsHallName,
      @NonNull TextView vTvHallAdress, @NonNull TextView vTvHallPhone, @NonNull TextView vTvPrice,
      @NonNull TextView vTvdeliveryType) {
    this.rootView = rootView;
    this.vImgGoodPic = vImgGoodPic;
    this.vTvCategoryName = vTvCategoryName;
    this.vTvGoodBand = vTvGoodBand;
    this.vTvGoodName = vTvGoodName;
    this.vTvGoodsHallName = vTvGoodsHallName;
    this.vTvHallAdress = vTvHallAdress;
    this.vTvHallPhone = vTvHallPhone;
    this.vTvPrice = vTvPrice;
    this.vTvdeliveryType = vTvdeliveryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, typed as LinearLayout; this narrower return type still
    // satisfies ViewBinding's View-typed getRoot, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout params
    // until a later parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so the returned root is the
    // inflated view and not the parent. The parent is still passed so the root gets layout params
    // that match it.
    View root = inflater.inflate(R.layout.adapter_delivery_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeliveryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // Lookups stop at the first miss: if vTvGoodBand is absent, id holds R.id.vTvGoodBand and the
    // six lookups after it never run.
    missingId: {
      id = R.id.vImgGoodPic;
      ImageView vImgGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (vImgGoodPic == null) {
        break missingId;
      }

      id = R.id.vTvCategoryName;
      TextView vTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (vTvCategoryName == null) {
        break missingId;
      }

      id = R.id.vTvGoodBand;
      TextView vTvGoodBand = ViewBindings.findChildViewById(rootView, id);
      if (vTvGoodBand == null) {
        break missingId;
      }

      id = R.id.vTvGoodName;
      TextView vTvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (vTvGoodName == null) {
        break missingId;
      }

      id = R.id.vTvGoodsHallName;
      TextView vTvGoodsHallName = ViewBindings.findChildViewById(rootView, id);
      if (vTvGoodsHallName == null) {
        break missingId;
      }

      id = R.id.vTvHallAdress;
      TextView vTvHallAdress = ViewBindings.findChildViewById(rootView, id);
      if (vTvHallAdress == null) {
        break missingId;
      }

      id = R.id.vTvHallPhone;
      TextView vTvHallPhone = ViewBindings.findChildViewById(rootView, id);
      if (vTvHallPhone == null) {
        break missingId;
      }

      id = R.id.vTvPrice;
      TextView vTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvPrice == null) {
        break missingId;
      }

      id = R.id.vTvdeliveryType;
      TextView vTvdeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (vTvdeliveryType == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AdapterDeliveryInfoBinding((LinearLayout) rootView, vImgGoodPic, vTvCategoryName,
          vTvGoodBand, vTvGoodName, vTvGoodsHallName, vTvHallAdress, vTvHallPhone, vTvPrice,
          vTvdeliveryType);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
