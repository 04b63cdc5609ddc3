/*
 * Binds the adapter_showroom_sticky layout, whose root is itself a RecyclerView with nothing
 * beneath it to look up. inflate builds the tree and passes it to bind. bind null-checks and casts
 * the root, then stores the same object as both rootView and vRvTab.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaofeng.home.R;

public final class AdapterShowroomStickyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView vRvTab;

  private AdapterShowroomStickyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView vRvTab) {
    this.rootView = rootView;
    this.vRvTab = vRvTab;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowroomStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowroomStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_showroom_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowroomStickyBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws a ClassCastException here rather than a missing-view error.
    RecyclerView vRvTab = (RecyclerView) rootView;

    return new AdapterShowroomStickyBinding((RecyclerView) rootView, vRvTab);
  }
}
