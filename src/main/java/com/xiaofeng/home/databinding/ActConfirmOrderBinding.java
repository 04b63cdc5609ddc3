/*
 * Builds a typed holder for the act_confirm_order layout: a RelativeLayout root holding a
 * RelativeLayout, a ShapeButton, a SuperRecyclerView and a TextView. Calls flow from inflate to
 * bind to the private constructor. bind resolves the four children by id in a fixed order and
 * throws on the first absent one, so a binding exists only when every child is present.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.shape.view.ShapeButton;
import com.xiaofeng.home.R;

public final class ActConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the layout id rlBootom exactly as spelled there. Renaming that id in
   * the layout means changing this field and the R.id reference in bind together.
   */
  @NonNull
  public final RelativeLayout rlBootom;

  @NonNull
  public final ShapeButton vBtnCommitOrder;

  @NonNull
  public final SuperRecyclerView vSrContent;

  @NonNull
  public final TextView vTvPrice;

  private ActConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBootom, @NonNull ShapeButton vBtnCommitOrder,
      @NonNull SuperRecyclerView vSrContent, @NonNull TextView vTvPrice) {
    this.rootView = rootView;
    this.rlBootom = rlBootom;
    this.vBtnCommitOrder = vBtnCommitOrder;
    this.vSrContent = vSrContent;
    this.vTvPrice = vTvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the returned view the
    // layout root. That is the view bind needs; the parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.act_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlBootom;
      RelativeLayout rlBootom = ViewBindings.findChildViewById(rootView, id);
      if (rlBootom == null) {
        break missingId;
      }

      id = R.id.vBtnCommitOrder;
      ShapeButton vBtnCommitOrder = ViewBindings.findChildViewById(rootView, id);
      if (vBtnCommitOrder == null) {
        break missingId;
      }

      id = R.id.vSrContent;
      SuperRecyclerView vSrContent = ViewBindings.findChildViewById(rootView, id);
      if (vSrContent == null) {
        break missingId;
      }

      id = R.id.vTvPrice;
      TextView vTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvPrice == null) {
        break missingId;
      }

      return new ActConfirmOrderBinding((RelativeLayout) rootView, rlBootom, vBtnCommitOrder,
          vSrContent, vTvPrice);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, a layout lacking vSrContent reports that name after rlBootom and vBtnCommitOrder
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
