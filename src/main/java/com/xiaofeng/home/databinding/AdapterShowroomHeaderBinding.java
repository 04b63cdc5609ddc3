/*
 * Holds typed references to the six named children of the adapter_showroom_header layout under a
 * LinearLayout root: four TextViews plus a Banner and a LineIndicatorView. Instances come from
 * inflate, which builds the tree and delegates to bind, or from bind on an existing tree. bind
 * resolves the ids in a fixed order and stops at the first one absent, so any returned binding has
 * every field non-null.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.viewpager.pager2banner.Banner;
import com.prisavel.viewpager.pager2banner.LineIndicatorView;
import com.xiaofeng.home.R;

public final class AdapterShowroomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvAddress;

  @NonNull
  public final TextView vTvDesc;

  @NonNull
  public final TextView vTvMobile;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final Banner vWidgetBanner;

  @NonNull
  public final LineIndicatorView vWidgetIndicator;

  private AdapterShowroomHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vTvAddress, @NonNull TextView vTvDesc, @NonNull TextView vTvMobile,
      @NonNull TextView vTvTitle, @NonNull Banner vWidgetBanner,
      @NonNull LineIndicatorView vWidgetIndicator) {
    this.rootView = rootView;
    this.vTvAddress = vTvAddress;
    this.vTvDesc = vTvDesc;
    this.vTvMobile = vTvMobile;
    this.vTvTitle = vTvTitle;
    this.vWidgetBanner = vWidgetBanner;
    this.vWidgetIndicator = vWidgetIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowroomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowroomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the explicit addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_showroom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowroomHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookup order is vTvAddress, vTvDesc, vTvMobile, vTvTitle, vWidgetBanner, vWidgetIndicator.
      // For example, if only vWidgetBanner is missing, the first four lookups succeed, id becomes
      // R.id.vWidgetBanner and the block exits, so vWidgetIndicator is never searched.
      id = R.id.vTvAddress;
      TextView vTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (vTvAddress == null) {
        break missingId;
      }

      id = R.id.vTvDesc;
      TextView vTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (vTvDesc == null) {
        break missingId;
      }

      id = R.id.vTvMobile;
      TextView vTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (vTvMobile == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vWidgetBanner;
      Banner vWidgetBanner = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBanner == null) {
        break missingId;
      }

      id = R.id.vWidgetIndicator;
      LineIndicatorView vWidgetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with all six children but a different root
      // type still fails, with a ClassCastException.
      return new AdapterShowroomHeaderBinding((LinearLayout) rootView, vTvAddress, vTvDesc,
          vTvMobile, vTvTitle, vWidgetBanner, vWidgetIndicator);
    }
    // The integer id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
