/*
 * Binds the adapter_shop_detail layout, whose root view is itself an H5TextView and has no
 * children to look up. inflate builds the tree and passes it to bind, which casts the root and
 * stores it twice, as rootView and as vTvHtml.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavel.base.widget.textview.h5.H5TextView;
import com.xiaofeng.home.R;

public final class AdapterShopDetailBinding implements ViewBinding {
  @NonNull
  private final H5TextView rootView;

  @NonNull
  public final H5TextView vTvHtml;

  private AdapterShopDetailBinding(@NonNull H5TextView rootView, @NonNull H5TextView vTvHtml) {
    this.rootView = rootView;
    this.vTvHtml = vTvHtml;
  }

  @Override
  @NonNull
  public H5TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopDetailBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vTvHtml and the root are the same object, so changes made through either field affect one
    // view.
    H5TextView vTvHtml = (H5TextView) rootView;

    return new AdapterShopDetailBinding((H5TextView) rootView, vTvHtml);
  }
}
