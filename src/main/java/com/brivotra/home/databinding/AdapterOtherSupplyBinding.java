/*
 * Binds the adapter_other_supply layout, rooted in a ShapeLinearLayout, to fields for two
 * CommonTextWidget rows and a title TextView. inflate creates the tree, and bind resolves the
 * three children by id in order, throwing as soon as one is absent. A returned binding therefore
 * has every field set.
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
import com.prisavel.common.widget.common.CommonTextWidget;
import com.brivotra.home.R;

public final class AdapterOtherSupplyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The view under this id must be a CommonTextWidget; otherwise the assignment from
   * findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTextWidget advanceRedeemStipulation;

  @NonNull
  public final CommonTextWidget otherDesc;

  @NonNull
  public final TextView vTvTitle;

  private AdapterOtherSupplyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CommonTextWidget advanceRedeemStipulation, @NonNull CommonTextWidget otherDesc,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.advanceRedeemStipulation = advanceRedeemStipulation;
    this.otherDesc = otherDesc;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOtherSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOtherSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. addView then attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_other_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOtherSupplyBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks out with id still naming it. advanceRedeemStipulation is checked first,
    // so if both it and otherDesc are absent, only advanceRedeemStipulation is reported.
    missingId: {
      id = R.id.advanceRedeemStipulation;
      CommonTextWidget advanceRedeemStipulation = ViewBindings.findChildViewById(rootView, id);
      if (advanceRedeemStipulation == null) {
        break missingId;
      }

      id = R.id.otherDesc;
      CommonTextWidget otherDesc = ViewBindings.findChildViewById(rootView, id);
      if (otherDesc == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ShapeLinearLayout.
      return new AdapterOtherSupplyBinding((ShapeLinearLayout) rootView, advanceRedeemStipulation,
          otherDesc, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
