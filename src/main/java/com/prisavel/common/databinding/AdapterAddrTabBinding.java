/*
 * Wraps the adapter_addr_tab layout, whose LinearLayout root contains a RelativeLayout and a
 * TextView, in a binding with one final field per view. The single-argument inflate delegates with
 * no parent; the three-argument one inflates, optionally attaches, then calls bind, which verifies
 * both views before constructing.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class AdapterAddrTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRlySelector;

  @NonNull
  public final TextView mTvContent;

  private AdapterAddrTabBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRlySelector, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mRlySelector = mRlySelector;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddrTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddrTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from the parent's layout
    // params, without adding it twice when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_addr_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddrTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRlySelector;
      RelativeLayout mRlySelector = ViewBindings.findChildViewById(rootView, id);
      if (mRlySelector == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AdapterAddrTabBinding((LinearLayout) rootView, mRlySelector, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
