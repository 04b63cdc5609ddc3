/*
 * Binds the fra_showroom_item_new layout, whose root is a HeaderViewPager. The binding exposes two
 * recycler views, four text views, a banner with its line indicator, and the root again as
 * vVpHeader. inflate creates the tree and hands it to bind. bind looks up eight children by id in
 * order, takes vVpHeader directly from the root, and throws naming the first id it cannot find.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.viewpager.HeaderViewPager;
import com.prisavel.viewpager.pager2banner.Banner;
import com.prisavel.viewpager.pager2banner.LineIndicatorView;
import com.xiaofeng.home.R;

public final class FraShowroomItemNewBinding implements ViewBinding {
  @NonNull
  private final HeaderViewPager rootView;

  @NonNull
  public final SuperRecyclerView vRvShop;

  @NonNull
  public final RecyclerView vRvTab;

  @NonNull
  public final TextView vTvAddress;

  @NonNull
  public final TextView vTvDesc;

  @NonNull
  public final TextView vTvMobile;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final HeaderViewPager vVpHeader;

  @NonNull
  public final Banner vWidgetBanner;

  @NonNull
  public final LineIndicatorView vWidgetIndicator;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FraShowroomItemNewBinding(@NonNull HeaderViewPager rootView,
      @NonNull SuperRecyclerView vRvShop, @NonNull RecyclerView vRvTab,
      @NonNull TextView vTvAddress, @NonNull TextView vTvDesc, @NonNull TextView vTvMobile,
      @NonNull TextView vTvTitle, @NonNull HeaderViewPager vVpHeader,
      @NonNull Banner vWidgetBanner, @NonNull LineIndicatorView vWidgetIndicator) {
    this.rootView = rootView;
    this.vRvShop = vRvShop;
    this.vRvTab = vRvTab;
    this.vTvAddress = vTvAddress;
    this.vTvDesc = vTvDesc;
    this.vTvMobile = vTvMobile;
    this.vTvTitle = vTvTitle;
    this.vVpHeader = vVpHeader;
    this.vWidgetBanner = vWidgetBanner;
    this.vWidgetIndicator = vWidgetIndicator;
  }

  @Override
  @NonNull
  public HeaderViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FraShowroomItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraShowroomItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fra_showroom_item_new, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraShowroomItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id precedes its search, so a break leaves id on the first missing view.
    // Any later views are not searched.
    missingId: {
      id = R.id.vRvShop;
      // Cast to SuperRecyclerView here. A view with this id but another class throws
      // ClassCastException rather than reaching the missing-view message.
      SuperRecyclerView vRvShop = ViewBindings.findChildViewById(rootView, id);
      if (vRvShop == null) {
        break missingId;
      }

      id = R.id.vRvTab;
      RecyclerView vRvTab = ViewBindings.findChildViewById(rootView, id);
      if (vRvTab == null) {
        break missingId;
      }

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

      // vVpHeader is the root itself, not a searched child, so it cannot trigger a break. id still
      // holds R.id.vTvTitle at this point, but it is reassigned before the next search, so the
      // error message stays accurate.
      HeaderViewPager vVpHeader = (HeaderViewPager) rootView;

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

      // Both the root argument and vVpHeader are the same HeaderViewPager object. A root of
      // another type fails at the cast.
      return new FraShowroomItemNewBinding((HeaderViewPager) rootView, vRvShop, vRvTab, vTvAddress,
          vTvDesc, vTvMobile, vTvTitle, vVpHeader, vWidgetBanner, vWidgetIndicator);
    }
    // For example, if vRvTab is missing, id is R.id.vRvTab when the block is left, and the message
    // ends with its name in package:id/vRvTab form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
