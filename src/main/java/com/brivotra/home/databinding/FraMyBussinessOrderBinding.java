/*
 * Binds the fra_my_bussiness_order layout, whose root is a PtrHTFrameLayout holding a
 * SuperRecyclerView. bind searches for only that one child. The refresh field is the root itself,
 * so vRefresh and getRoot return the same object.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.ptr.PtrHTFrameLayout;
import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.brivotra.home.R;

public final class FraMyBussinessOrderBinding implements ViewBinding {
  @NonNull
  private final PtrHTFrameLayout rootView;

  @NonNull
  public final SuperRecyclerView vContent;

  @NonNull
  public final PtrHTFrameLayout vRefresh;

  private FraMyBussinessOrderBinding(@NonNull PtrHTFrameLayout rootView,
      @NonNull SuperRecyclerView vContent, @NonNull PtrHTFrameLayout vRefresh) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public PtrHTFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMyBussinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMyBussinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_my_bussiness_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws after addView has
    // already put the root into the parent.
    return bind(root);
  }

  @NonNull
  public static FraMyBussinessOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id that can be reported as missing, because the other field comes from
      // the root.
      id = R.id.vContent;
      SuperRecyclerView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // No lookup is needed because the refresh view is the root. The cast throws
      // ClassCastException if the root has another type.
      PtrHTFrameLayout vRefresh = (PtrHTFrameLayout) rootView;

      // The root is passed twice, once as the root and once as vRefresh, so both fields hold one
      // view.
      return new FraMyBussinessOrderBinding((PtrHTFrameLayout) rootView, vContent, vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
