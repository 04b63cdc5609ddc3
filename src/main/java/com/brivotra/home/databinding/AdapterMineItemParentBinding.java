/*
 * Binds the adapter_mine_item_parent layout, whose root is itself the RecyclerView. inflate builds
 * the tree and passes it to bind. bind does no id lookup: it casts the root and uses it for both
 * fields. As a result, getRoot and vRvContent return the same object.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotra.home.R;

public final class AdapterMineItemParentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView vRvContent;

  private AdapterMineItemParentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView vRvContent) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static AdapterMineItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mine_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineItemParentBinding bind(@NonNull View rootView) {
    // Explicit null check, because without child lookups nothing else in this method would reject
    // a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no child search is done. A root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView vRvContent = (RecyclerView) rootView;

    return new AdapterMineItemParentBinding((RecyclerView) rootView, vRvContent);
  }
}
