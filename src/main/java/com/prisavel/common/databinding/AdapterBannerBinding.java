/*
 * Binds the adapter_banner layout, a LinearLayout root with one ImageView, so callers reach the
 * image through vIvIcon. Inflation always goes through bind, which throws rather than return a
 * binding with a missing view.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class AdapterBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  private AdapterBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one exit; breaking out leaves id as R.id.vIvIcon
    // for the error message.
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      return new AdapterBannerBinding((LinearLayout) rootView, vIvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so a layout lacking vIvIcon fails
    // at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
