/*
 * Maps the adapter_center_item layout to a typed holder: a LinearLayout root with two ImageViews
 * and a TextView. inflate creates the tree and defers to bind, which finds vIvEnter, vIvIcon and
 * vTvTitle in that order and throws on the first not found.
 */
package com.xiaofeng.pawn.databinding;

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

import com.xiaofeng.pawn.R;

public final class AdapterCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvEnter;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Assigns each view once; the fields are final, so a binding stays tied to the tree it was
   * created for.
   */
  private AdapterCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvEnter,
      @NonNull ImageView vIvIcon, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvEnter = vIvEnter;
    this.vIvIcon = vIvIcon;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_center_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCenterItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.vIvEnter;
      ImageView vIvEnter = ViewBindings.findChildViewById(rootView, id);
      if (vIvEnter == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new AdapterCenterItemBinding((LinearLayout) rootView, vIvEnter, vIvIcon, vTvTitle);
    }
    // Every break lands here with id unchanged since its failed lookup, so a missing title gives a
    // name ending in id/vTvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
