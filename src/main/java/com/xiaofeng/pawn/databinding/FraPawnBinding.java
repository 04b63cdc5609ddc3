/*
 * Binds the fra_pawn layout: a pull-to-refresh root that doubles as vRefresh, wrapping a magic
 * indicator, a content pager, a header pager, a banner and its line indicator. The inflate
 * overloads create the layout and pass it to bind. bind resolves the five children in declaration
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first missing id. The root itself is never looked up, only cast.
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
import com.prisavel.base.widget.viewpager.HeaderViewPager;
import com.prisavel.viewpager.SuperViewPager;
import com.prisavel.viewpager.magicindicator.MyMagicIndicator;
import com.prisavel.viewpager.pager2banner.Banner;
import com.prisavel.viewpager.pager2banner.LineIndicatorView;
import com.xiaofeng.pawn.R;

public final class FraPawnBinding implements ViewBinding {
  @NonNull
  private final PtrHTFrameLayout rootView;

  @NonNull
  public final MyMagicIndicator vIndicator;

  /**
   * Same instance as rootView and as the value returned by getRoot.
   */
  @NonNull
  public final PtrHTFrameLayout vRefresh;

  @NonNull
  public final SuperViewPager vVpContent;

  @NonNull
  public final HeaderViewPager vVpHeader;

  @NonNull
  public final Banner vWidgetBanner;

  @NonNull
  public final LineIndicatorView vWidgetIndicator;

  private FraPawnBinding(@NonNull PtrHTFrameLayout rootView, @NonNull MyMagicIndicator vIndicator,
      @NonNull PtrHTFrameLayout vRefresh, @NonNull SuperViewPager vVpContent,
      @NonNull HeaderViewPager vVpHeader, @NonNull Banner vWidgetBanner,
      @NonNull LineIndicatorView vWidgetIndicator) {
    this.rootView = rootView;
    this.vIndicator = vIndicator;
    this.vRefresh = vRefresh;
    this.vVpContent = vVpContent;
    this.vVpHeader = vVpHeader;
    this.vWidgetBanner = vWidgetBanner;
    this.vWidgetIndicator = vWidgetIndicator;
  }

  @Override
  @NonNull
  public PtrHTFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraPawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraPawnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attachment happens
    // through addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_pawn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraPawnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, a layout lacking vVpHeader exits after vIndicator and vVpContent succeed, with
    // id equal to R.id.vVpHeader.
    missingId: {
      id = R.id.vIndicator;
      MyMagicIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself; a root of a different type throws
      // ClassCastException.
      PtrHTFrameLayout vRefresh = (PtrHTFrameLayout) rootView;

      id = R.id.vVpContent;
      SuperViewPager vVpContent = ViewBindings.findChildViewById(rootView, id);
      if (vVpContent == null) {
        break missingId;
      }

      id = R.id.vVpHeader;
      HeaderViewPager vVpHeader = ViewBindings.findChildViewById(rootView, id);
      if (vVpHeader == null) {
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

      return new FraPawnBinding((PtrHTFrameLayout) rootView, vIndicator, vRefresh, vVpContent,
          vVpHeader, vWidgetBanner, vWidgetIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
