/*
 * Binds the adapter_banner_video layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to a binding holding its XVideoPlayerView. The inflate overloads build the view
 * tree and call bind, which looks up the player by id and throws if it is absent.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;
import com.prisavel.common.widget.common.XVideoPlayerView;

public final class AdapterBannerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XVideoPlayerView vVideoPlayerView;

  private AdapterBannerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull XVideoPlayerView vVideoPlayerView) {
    this.rootView = rootView;
    this.vVideoPlayerView = vVideoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching happens separately when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.adapter_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vVideoPlayerView;
      XVideoPlayerView vVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vVideoPlayerView == null) {
        break missingId;
      }

      // The RelativeLayout cast must match the layout's actual root type.
      return new AdapterBannerVideoBinding((RelativeLayout) rootView, vVideoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
