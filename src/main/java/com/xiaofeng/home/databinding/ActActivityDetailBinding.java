/*
 * Wraps the act_activity_detail layout, whose root is itself a SuperRecyclerView. The binding
 * exposes that single view both through getRoot and as vRvContent. Inflation follows the same
 * inflate-then-bind path as the other bindings, but bind does no child lookup at all.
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

public final class ActActivityDetailBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  @NonNull
  public final SuperRecyclerView vRvContent;

  private ActActivityDetailBinding(@NonNull SuperRecyclerView rootView,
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
  public static ActActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActivityDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content list is the root view itself, so vRvContent and rootView are the same object. A
    // root of any other class fails this cast with ClassCastException.
    SuperRecyclerView vRvContent = (SuperRecyclerView) rootView;

    return new ActActivityDetailBinding((SuperRecyclerView) rootView, vRvContent);
  }
}
