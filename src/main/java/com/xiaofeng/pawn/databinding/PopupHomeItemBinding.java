/*
 * Binds the popup_home_item layout, a shaped LinearLayout root holding a close image and a content
 * RecyclerView. All creation goes through bind, either directly or via inflate. bind looks up
 * vIvClose and vRvContent in that order and stops at the first missing one with a
 * NullPointerException naming its resource.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.xiaofeng.pawn.R;

public final class PopupHomeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final RecyclerView vRvContent;

  private PopupHomeItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView vIvClose,
      @NonNull RecyclerView vRvContent) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the view that failed. If vIvClose is found but vRvContent is not,
    // id equals R.id.vRvContent and the message names that resource.
    missingId: {
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      return new PopupHomeItemBinding((ShapeLinearLayout) rootView, vIvClose, vRvContent);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
