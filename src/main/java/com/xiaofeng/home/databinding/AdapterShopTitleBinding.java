/*
 * Binds the adapter_shop_title layout, which exposes no child views, so the binding only holds its
 * LinearLayout root. inflate builds the tree, attaches it when asked, and passes it to bind, which
 * checks for null and casts.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaofeng.home.R;

public final class AdapterShopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterShopTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_shop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, bind cannot fail on a missing id. It fails only on a null root
    // or on a root that is not a LinearLayout.
    return new AdapterShopTitleBinding((LinearLayout) rootView);
  }
}
