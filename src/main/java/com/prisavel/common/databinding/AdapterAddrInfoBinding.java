/*
 * Binds the adapter_addr_info layout, a LinearLayout root with an ImageView and a TextView, to
 * final fields so callers skip repeated lookups. Inflation passes through bind, which checks that
 * both children exist before building the object, so a returned binding never holds a null view.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class AdapterAddrInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvSelector;

  @NonNull
  public final TextView mTvContent;

  private AdapterAddrInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvSelector,
      @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIvSelector = mIvSelector;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_addr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddrInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks out of this block with id
    // still pointing at the absent view, e.g. if mTvContent is missing, id equals R.id.mTvContent
    // when the error is built.
    missingId: {
      id = R.id.mIvSelector;
      ImageView mIvSelector = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelector == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      return new AdapterAddrInfoBinding((LinearLayout) rootView, mIvSelector, mTvContent);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
