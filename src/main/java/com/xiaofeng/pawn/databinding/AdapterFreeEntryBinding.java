/*
 * Wraps the adapter_free_entry layout, whose root is itself a RecyclerView. inflate builds the
 * view, and bind casts the root, so getRoot and vRvContent refer to one and the same view.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaofeng.pawn.R;

public final class AdapterFreeEntryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, because bind makes no child lookup.
   */
  @NonNull
  public final RecyclerView vRvContent;

  private AdapterFreeEntryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView vRvContent) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFreeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so inflation uses the parent's layout params either
    // way.
    View root = inflater.inflate(R.layout.adapter_free_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreeEntryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: the root is cast directly, so a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView vRvContent = (RecyclerView) rootView;

    return new AdapterFreeEntryBinding((RecyclerView) rootView, vRvContent);
  }
}
