/*
 * Wraps the adapter_showroom_banner layout: a LinearLayout root with one ImageView child exposed
 * as vIvIcon. inflate builds the tree, attaches it to the parent only on request, and calls bind.
 * bind finds the icon and either returns the binding or throws with the icon's resource name.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.home.R;

public final class AdapterShowroomBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  private AdapterShowroomBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvIcon) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowroomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowroomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent, and
    // passing parent still gives that root matching layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_showroom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowroomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout throws a ClassCastException for a tree rooted in another view
      // type.
      return new AdapterShowroomBannerBinding((LinearLayout) rootView, vIvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
