/*
 * Binds popup_cancel_order: a ShapeLinearLayout root with a ShapeButton, a SuperRecyclerView and a
 * close ImageView. bind resolves the three children in the order button, list, image, and builds
 * the instance from the root and all three. The first child not found stops the search and is
 * named in a NullPointerException.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.base.widget.shape.view.ShapeButton;
import com.brivotra.home.R;

public final class PopupCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton vBtnCancel;

  @NonNull
  public final SuperRecyclerView vContent;

  @NonNull
  public final ImageView vImgClose;

  private PopupCancelOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton vBtnCancel, @NonNull SuperRecyclerView vContent,
      @NonNull ImageView vImgClose) {
    this.rootView = rootView;
    this.vBtnCancel = vBtnCancel;
    this.vContent = vContent;
    this.vImgClose = vImgClose;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's own layout attributes have no container to build
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps the returned view as the popup root, so the bind
    // call below receives the ShapeLinearLayout itself.
    View root = inflater.inflate(R.layout.popup_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, neither the list nor the image is looked up, and the error names
      // the button.
      id = R.id.vBtnCancel;
      ShapeButton vBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (vBtnCancel == null) {
        break missingId;
      }

      id = R.id.vContent;
      SuperRecyclerView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vImgClose;
      ImageView vImgClose = ViewBindings.findChildViewById(rootView, id);
      if (vImgClose == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast fails if the root is not a
      // ShapeLinearLayout.
      return new PopupCancelOrderBinding((ShapeLinearLayout) rootView, vBtnCancel, vContent,
          vImgClose);
    }
    // id here is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
