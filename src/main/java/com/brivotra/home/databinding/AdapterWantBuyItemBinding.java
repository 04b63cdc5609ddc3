/*
 * Binds the adapter_want_buy_item layout to five TextViews and a ShapeView flag, and exposes the
 * ShapeLinearLayout root under a second field name. inflate creates the tree and passes it to
 * bind. bind resolves the six children by id in order and throws at the first absent one; the root
 * field needs no lookup. getRoot and vWidgetIcon therefore return the same object.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.base.widget.shape.view.ShapeView;
import com.brivotra.home.R;

public final class AdapterWantBuyItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView quality;

  @NonNull
  public final TextView seekNo;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShapeView vSvFlag;

  /**
   * Same object as rootView, so a change made through either field, such as visibility or
   * background, applies to the whole item.
   */
  @NonNull
  public final ShapeLinearLayout vWidgetIcon;

  private AdapterWantBuyItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView desc, @NonNull TextView quality,
      @NonNull TextView seekNo, @NonNull TextView time, @NonNull ShapeView vSvFlag,
      @NonNull ShapeLinearLayout vWidgetIcon) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.desc = desc;
    this.quality = quality;
    this.seekNo = seekNo;
    this.time = time;
    this.vSvFlag = vSvFlag;
    this.vWidgetIcon = vWidgetIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWantBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWantBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from it. addView
    // attaches only on request and requires parent non-null.
    View root = inflater.inflate(R.layout.adapter_want_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWantBuyItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first absent view. If desc is missing, categoryName succeeds, the
    // message names desc, and quality, seekNo, time and vSvFlag are skipped.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.seekNo;
      TextView seekNo = ViewBindings.findChildViewById(rootView, id);
      if (seekNo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Last lookup: once vSvFlag is found nothing can break out, so the block returns.
      // findChildViewById searches only the root's descendants, which is why the root field is
      // taken by cast rather than looked up.
      id = R.id.vSvFlag;
      ShapeView vSvFlag = ViewBindings.findChildViewById(rootView, id);
      if (vSvFlag == null) {
        break missingId;
      }

      // vWidgetIcon is the layout's root view itself
      ShapeLinearLayout vWidgetIcon = (ShapeLinearLayout) rootView;

      // rootView is cast twice, once for vWidgetIcon above and once here. Both casts need the
      // layout root to be a ShapeLinearLayout.
      return new AdapterWantBuyItemBinding((ShapeLinearLayout) rootView, categoryName, desc,
          quality, seekNo, time, vSvFlag, vWidgetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
