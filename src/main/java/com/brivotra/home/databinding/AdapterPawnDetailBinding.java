/*
 * Binds the adapter_pawn_detail layout, a ShapeLinearLayout root holding six CommonTextWidget
 * rows, to final fields. inflate builds the tree and passes it to bind. bind resolves brand,
 * carNum, color, engineNo, registerNo and vin in that order, and throws on the first one absent.
 * Every field is therefore non-null once a binding exists.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.common.widget.common.CommonTextWidget;
import com.brivotra.home.R;

public final class AdapterPawnDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type must match the cast in bind, or binding fails before
   * construction.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CommonTextWidget brand;

  @NonNull
  public final CommonTextWidget carNum;

  @NonNull
  public final CommonTextWidget color;

  @NonNull
  public final CommonTextWidget engineNo;

  @NonNull
  public final CommonTextWidget registerNo;

  @NonNull
  public final CommonTextWidget vin;

  /**
   * Stores views already resolved by bind; it performs no lookups or checks itself.
   */
  private AdapterPawnDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CommonTextWidget brand, @NonNull CommonTextWidget carNum,
      @NonNull CommonTextWidget color, @NonNull CommonTextWidget engineNo,
      @NonNull CommonTextWidget registerNo, @NonNull CommonTextWidget vin) {
    this.rootView = rootView;
    this.brand = brand;
    this.carNum = carNum;
    this.color = color;
    this.engineNo = engineNo;
    this.registerNo = registerNo;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPawnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPawnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.adapter_pawn_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPawnDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one id variable that each step overwrites. If color is missing, brand and
    // carNum succeed, id stays at R.id.color, and the message reports that entry; engineNo,
    // registerNo and vin are never searched.
    missingId: {
      id = R.id.brand;
      CommonTextWidget brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.carNum;
      CommonTextWidget carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      // R.id.color is this module's id resource, not a color value; only its integer is used for
      // the lookup and the message.
      id = R.id.color;
      CommonTextWidget color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.engineNo;
      CommonTextWidget engineNo = ViewBindings.findChildViewById(rootView, id);
      if (engineNo == null) {
        break missingId;
      }

      id = R.id.registerNo;
      CommonTextWidget registerNo = ViewBindings.findChildViewById(rootView, id);
      if (registerNo == null) {
        break missingId;
      }

      id = R.id.vin;
      CommonTextWidget vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout.
      return new AdapterPawnDetailBinding((ShapeLinearLayout) rootView, brand, carNum, color,
          engineNo, registerNo, vin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
