/*
 * Wraps the fra_showroom_item layout, whose root is a SuperRecyclerView, and exposes that same
 * view as both root and vRvShop. No id lookup is needed.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.xiaofeng.home.R;

public final class FraShowroomItemBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  @NonNull
  public final SuperRecyclerView vRvShop;

  private FraShowroomItemBinding(@NonNull SuperRecyclerView rootView,
      @NonNull SuperRecyclerView vRvShop) {
    this.rootView = rootView;
    this.vRvShop = vRvShop;
  }

  @Override
  @NonNull
  public SuperRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraShowroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraShowroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately so the inflated recycler view, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.fra_showroom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraShowroomItemBinding bind(@NonNull View rootView) {
    // The only null guard here, since bind performs no child search that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vRvShop and the root are one object. A root of another type throws ClassCastException.
    SuperRecyclerView vRvShop = (SuperRecyclerView) rootView;

    return new FraShowroomItemBinding((SuperRecyclerView) rootView, vRvShop);
  }
}
