/*
 * Wraps an inflated adapter_my_pawn_det_bottom layout whose only bound view is its
 * ShapeRecyclerView root. Both inflate overloads end in bind, which does no id lookups: it rejects
 * a null root and casts it.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavel.base.widget.shape.layout.ShapeRecyclerView;
import com.brivotra.home.R;

/**
 * A view binding for an XML layout file.
 */
public final class AdapterMyPawnDetBottomBinding implements ViewBinding {
  /**
   * The same object as vRvContent.
   */
  @NonNull
  private final ShapeRecyclerView rootView;

  @NonNull
  public final ShapeRecyclerView vRvContent;

  private AdapterMyPawnDetBottomBinding(@NonNull ShapeRecyclerView rootView,
      @NonNull ShapeRecyclerView vRvContent) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public ShapeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyPawnDetBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyPawnDetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.adapter_my_pawn_det_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyPawnDetBottomBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", so a binding with null fields is never
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ShapeRecyclerView.
    ShapeRecyclerView vRvContent = (ShapeRecyclerView) rootView;
    return new AdapterMyPawnDetBottomBinding((ShapeRecyclerView) rootView, vRvContent);
  }
}
