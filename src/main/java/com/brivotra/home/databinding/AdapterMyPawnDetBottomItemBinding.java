/*
 * Wraps an inflated adapter_my_pawn_det_bottom_item layout with a RelativeLayout root and one
 * child view, vTvTitle. Both inflate overloads end in bind, which searches the root's children for
 * vTvTitle and throws a NullPointerException naming the id when that view is absent.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.home.R;

/**
 * A view binding for an XML layout file.
 */
public final class AdapterMyPawnDetBottomItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vTvTitle;

  private AdapterMyPawnDetBottomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyPawnDetBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout params and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyPawnDetBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_my_pawn_det_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyPawnDetBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // With a single lookup, a break here always reports vTvTitle's id in the exception below.
    missingId: {
      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after vTvTitle is found and throws ClassCastException
      // for any other root type.
      return new AdapterMyPawnDetBottomItemBinding((RelativeLayout) rootView, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
