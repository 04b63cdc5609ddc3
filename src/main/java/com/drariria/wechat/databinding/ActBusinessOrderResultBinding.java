/*
 * Binds the act_business_order_result layout, whose root is a RelativeLayout, to fields for a left
 * and a right ShapeButton, a result ImageView and a result TextView. Callers inflate it through
 * one of the two inflate methods or pass an existing root to bind. Both routes end in bind, which
 * resolves every child by id before any field is set.
 */
package com.drariria.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeButton;
import com.drariria.wechat.R;

public final class ActBusinessOrderResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton vLeftBtn;

  @NonNull
  public final ImageView vOrderImgResult;

  @NonNull
  public final ShapeButton vRightBtn;

  @NonNull
  public final TextView vTvResult;

  private ActBusinessOrderResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton vLeftBtn, @NonNull ImageView vOrderImgResult,
      @NonNull ShapeButton vRightBtn, @NonNull TextView vTvResult) {
    this.rootView = rootView;
    this.vLeftBtn = vLeftBtn;
    this.vOrderImgResult = vOrderImgResult;
    this.vRightBtn = vRightBtn;
    this.vTvResult = vTvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBusinessOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBusinessOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent inflate overload reaches this line with parent null and attachToParent false,
    // so the root is created detached and never added.
    View root = inflater.inflate(R.layout.act_business_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBusinessOrderResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // vLeftBtn and vRightBtn are both ShapeButton and are told apart only by id, so each lookup
    // must use its own R.id constant.
    missingId: {
      id = R.id.vLeftBtn;
      ShapeButton vLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBtn == null) {
        break missingId;
      }

      id = R.id.vOrderImgResult;
      ImageView vOrderImgResult = ViewBindings.findChildViewById(rootView, id);
      if (vOrderImgResult == null) {
        break missingId;
      }

      id = R.id.vRightBtn;
      ShapeButton vRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (vRightBtn == null) {
        break missingId;
      }

      id = R.id.vTvResult;
      TextView vTvResult = ViewBindings.findChildViewById(rootView, id);
      if (vTvResult == null) {
        break missingId;
      }

      // One binding object is made per call. Calling bind again on the same root makes a new
      // object that refers to the same views.
      return new ActBusinessOrderResultBinding((RelativeLayout) rootView, vLeftBtn,
          vOrderImgResult, vRightBtn, vTvResult);
    }
    // The id here is the one whose lookup failed, so the error names the exact view absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
