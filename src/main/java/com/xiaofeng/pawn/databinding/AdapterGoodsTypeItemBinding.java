/*
 * Wraps the adapter_goods_type_item layout, exposing its one child, a ShapeTextView found by the
 * vTvContent id, alongside the LinearLayout root. Callers inflate through either overload or bind
 * an existing view, and both paths end in bind.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.xiaofeng.pawn.R;

public final class AdapterGoodsTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView vTvContent;

  private AdapterGoodsTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView vTvContent) {
    this.rootView = rootView;
    this.vTvContent = vTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. addView
    // attaches the view only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_goods_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsTypeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.vTvContent;
      // The result is assigned to a ShapeTextView, so a child with this id but of another view
      // type fails with ClassCastException rather than reaching the null check.
      ShapeTextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      // Reached only once vTvContent is found. The root must be a LinearLayout, or the cast
      // throws.
      return new AdapterGoodsTypeItemBinding((LinearLayout) rootView, vTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
