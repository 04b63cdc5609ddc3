/*
 * Wraps the adapter_pawn_goods_type layout, whose root view is itself the RecyclerView, so bind
 * needs no child lookups and stores the same object twice.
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

@SuppressWarnings("all")
public final class AdapterPawnGoodsTypeBinding implements ViewBinding {
  /**
   * Same object as vRvContent; getRoot returns it typed as RecyclerView.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView vRvContent;

  private AdapterPawnGoodsTypeBinding(@NonNull RecyclerView rootView,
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
  public static AdapterPawnGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPawnGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the RecyclerView itself; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pawn_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPawnGoodsTypeBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is what keeps a null root from being stored, since
    // casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as the content view directly; a layout whose root is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView vRvContent = (RecyclerView) rootView;

    return new AdapterPawnGoodsTypeBinding((RecyclerView) rootView, vRvContent);
  }
}
