/*
 * Binds act_voucher, whose top-level view is itself a SuperRecyclerView. bind therefore does no
 * child lookup, and the single public field refers to the same object as the root. inflate builds
 * the tree and hands its root to bind.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.brivotra.home.R;

/**
 *
 * ViewBinding for activity act_voucher.xml
 * 
 */
public final class ActVoucherBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  @NonNull
  public final SuperRecyclerView vRvContent;

  private ActVoucherBinding(@NonNull SuperRecyclerView rootView,
      @NonNull SuperRecyclerView vRvContent) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public SuperRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVoucherBinding bind(@NonNull View rootView) {
    // This explicit guard takes the place of the missing-id path, since no id lookup happens; a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts apply to the same view. A root of any other type throws a ClassCastException
    // before the binding is created.
    SuperRecyclerView vRvContent = (SuperRecyclerView) rootView;

    return new ActVoucherBinding((SuperRecyclerView) rootView, vRvContent);
  }
}
