/*
 * Holds typed references to the views of the adapter_want_buy_text layout, a LinearLayout root
 * with one ShapeTextView child. Both inflate paths end in bind, which looks the child up by id
 * once, so later code reads the field instead of searching the view tree again.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.brivotra.home.R;

public final class AdapterWantBuyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView vTvContent;

  private AdapterWantBuyTextBinding(@NonNull LinearLayout rootView,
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
  public static AdapterWantBuyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWantBuyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters for the
    // root, and attaching is done separately below. For that reason parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_want_buy_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWantBuyTextBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after the break the error message names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.vTvContent;
      ShapeTextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterWantBuyTextBinding((LinearLayout) rootView, vTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
