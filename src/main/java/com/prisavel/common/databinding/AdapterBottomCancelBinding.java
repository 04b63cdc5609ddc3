/*
 * Gives typed access to the adapter_bottom_cancel layout: a LinearLayout root holding one
 * ShapeTextView exposed as vTvCancel. inflate creates the tree and delegates to bind, which
 * returns a binding only once that view is found.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.common.R;

public final class AdapterBottomCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView vTvCancel;

  private AdapterBottomCancelBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView vTvCancel) {
    this.rootView = rootView;
    this.vTvCancel = vTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root that the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bottom_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vTvCancel;
      // findChildViewById searches the descendants of rootView, so the view need not be a direct
      // child.
      ShapeTextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      return new AdapterBottomCancelBinding((LinearLayout) rootView, vTvCancel);
    }
    // A missing view surfaces here by its resource name, e.g. one ending in id/vTvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
