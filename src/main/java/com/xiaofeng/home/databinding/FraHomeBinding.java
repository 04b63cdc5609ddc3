/*
 * Gives typed, non-null access to seven views in the fra_home layout, whose root is a
 * RelativeLayout. The views are a pull-to-refresh frame, a recycler view, a plain separator view,
 * a banner with its line indicator, a multi-header and a search widget. inflate builds the tree
 * and hands the root to bind. bind finds each child by id in a fixed order and throws at the first
 * one that is absent, so a returned binding has every field set.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.ptr.PtrHTFrameLayout;
import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.recyclerview.header.RecyclerViewMultiHeader;
import com.prisavel.common.widget.common.SearchWidget;
import com.prisavel.viewpager.pager2banner.Banner;
import com.prisavel.viewpager.pager2banner.LineIndicatorView;
import com.xiaofeng.home.R;

public final class FraHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PtrHTFrameLayout vRefresh;

  @NonNull
  public final SuperRecyclerView vRvHome;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vSearchLine;

  @NonNull
  public final Banner vWidgetBanner;

  @NonNull
  public final RecyclerViewMultiHeader vWidgetHeader;

  @NonNull
  public final LineIndicatorView vWidgetIndicator;

  @NonNull
  public final SearchWidget vWidgetSearch;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FraHomeBinding(@NonNull RelativeLayout rootView, @NonNull PtrHTFrameLayout vRefresh,
      @NonNull SuperRecyclerView vRvHome, @NonNull View vSearchLine,
      @NonNull Banner vWidgetBanner, @NonNull RecyclerViewMultiHeader vWidgetHeader,
      @NonNull LineIndicatorView vWidgetIndicator, @NonNull SearchWidget vWidgetSearch) {
    this.rootView = rootView;
    this.vRefresh = vRefresh;
    this.vRvHome = vRvHome;
    this.vSearchLine = vSearchLine;
    this.vWidgetBanner = vWidgetBanner;
    this.vWidgetHeader = vWidgetHeader;
    this.vWidgetIndicator = vWidgetIndicator;
    this.vWidgetSearch = vWidgetSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the return value is the new root, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fra_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so after a break it names the first view not found. Views
    // after that one are never searched.
    missingId: {
      id = R.id.vRefresh;
      // The result is cast to the declared type at this assignment. A view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      PtrHTFrameLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.vRvHome;
      SuperRecyclerView vRvHome = ViewBindings.findChildViewById(rootView, id);
      if (vRvHome == null) {
        break missingId;
      }

      id = R.id.vSearchLine;
      View vSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (vSearchLine == null) {
        break missingId;
      }

      id = R.id.vWidgetBanner;
      Banner vWidgetBanner = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBanner == null) {
        break missingId;
      }

      id = R.id.vWidgetHeader;
      RecyclerViewMultiHeader vWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetHeader == null) {
        break missingId;
      }

      id = R.id.vWidgetIndicator;
      LineIndicatorView vWidgetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIndicator == null) {
        break missingId;
      }

      id = R.id.vWidgetSearch;
      SearchWidget vWidgetSearch = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Argument order must match the
      // constructor's parameter order.
      return new FraHomeBinding((RelativeLayout) rootView, vRefresh, vRvHome, vSearchLine,
          vWidgetBanner, vWidgetHeader, vWidgetIndicator, vWidgetSearch);
    }
    // For example, if vWidgetHeader is missing, id is R.id.vWidgetHeader, and the message ends
    // with its name in package:id/vWidgetHeader form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
