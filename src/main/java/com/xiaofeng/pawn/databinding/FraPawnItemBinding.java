/*
 * Wraps the fra_pawn_item layout, whose root is a single recycler view with no children to look
 * up. Both inflate overloads end in bind, which only checks the root for null and casts it.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.xiaofeng.pawn.R;

public final class FraPawnItemBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  /**
   * Same object as rootView, since the layout consists of the recycler view alone.
   */
  @NonNull
  public final SuperRecyclerView vRvContent;

  private FraPawnItemBinding(@NonNull SuperRecyclerView rootView,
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
  public static FraPawnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraPawnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_pawn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraPawnItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only failure
    // reported. It is reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperRecyclerView vRvContent = (SuperRecyclerView) rootView;

    return new FraPawnItemBinding((SuperRecyclerView) rootView, vRvContent);
  }
}
