/*
 * Holds the views of the fra_free_identify layout. Its root is a pull-to-refresh frame that also
 * serves as vRefresh and contains a recycler view, a banner, a multi-header and a line indicator.
 * Either inflate overload builds the layout and passes its root to bind, and bind may also be
 * called on a view inflated elsewhere. bind checks the four child ids in a fixed order. On the
 * first one not found it throws a NullPointerException carrying that id's resource name, so the
 * binding is never built half-filled.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.ptr.PtrHTFrameLayout;
import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.recyclerview.header.RecyclerViewMultiHeader;
import com.prisavel.viewpager.pager2banner.Banner;
import com.prisavel.viewpager.pager2banner.LineIndicatorView;
import com.xiaofeng.pawn.R;

public final class FraFreeIdentifyBinding implements ViewBinding {
  @NonNull
  private final PtrHTFrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final PtrHTFrameLayout vRefresh;

  @NonNull
  public final SuperRecyclerView vRvFreeIdentify;

  @NonNull
  public final Banner vWidgetBanner;

  @NonNull
  public final RecyclerViewMultiHeader vWidgetHeader;

  @NonNull
  public final LineIndicatorView vWidgetIndicator;

  private FraFreeIdentifyBinding(@NonNull PtrHTFrameLayout rootView,
      @NonNull PtrHTFrameLayout vRefresh, @NonNull SuperRecyclerView vRvFreeIdentify,
      @NonNull Banner vWidgetBanner, @NonNull RecyclerViewMultiHeader vWidgetHeader,
      @NonNull LineIndicatorView vWidgetIndicator) {
    this.rootView = rootView;
    this.vRefresh = vRefresh;
    this.vRvFreeIdentify = vRvFreeIdentify;
    this.vWidgetBanner = vWidgetBanner;
    this.vWidgetHeader = vWidgetHeader;
    this.vWidgetIndicator = vWidgetIndicator;
  }

  @Override
  @NonNull
  public PtrHTFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraFreeIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraFreeIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_free_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraFreeIdentifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is the refresh view itself, so no id lookup or null check is needed. A root of
      // another type throws ClassCastException here instead.
      PtrHTFrameLayout vRefresh = (PtrHTFrameLayout) rootView;

      id = R.id.vRvFreeIdentify;
      SuperRecyclerView vRvFreeIdentify = ViewBindings.findChildViewById(rootView, id);
      if (vRvFreeIdentify == null) {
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

      // This is the last check, so reaching the return below means all four children were found.
      id = R.id.vWidgetIndicator;
      LineIndicatorView vWidgetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIndicator == null) {
        break missingId;
      }

      return new FraFreeIdentifyBinding((PtrHTFrameLayout) rootView, vRefresh, vRvFreeIdentify,
          vWidgetBanner, vWidgetHeader, vWidgetIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
