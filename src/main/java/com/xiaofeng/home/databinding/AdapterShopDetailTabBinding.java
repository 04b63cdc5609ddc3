/*
 * Binds the adapter_shop_detail_tab layout: a RelativeLayout root holding a plain View, vLine, and
 * a ShapeTextView, vStvTab. inflate builds the tree, optionally attaches it to the parent, and
 * passes it to bind. bind looks up vLine and then vStvTab, and returns a binding only if both
 * exist.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.xiaofeng.home.R;

public final class AdapterShopDetailTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vLine;

  @NonNull
  public final ShapeTextView vStvTab;

  private AdapterShopDetailTabBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
      @NonNull ShapeTextView vStvTab) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vStvTab = vStvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater. The parent
    // still supplies layout params for the root, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_shop_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopDetailTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // vLine is searched first, so when both views are missing the exception names vLine.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vStvTab;
      ShapeTextView vStvTab = ViewBindings.findChildViewById(rootView, id);
      if (vStvTab == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException if the tree's root is another type.
      return new AdapterShopDetailTabBinding((RelativeLayout) rootView, vLine, vStvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
