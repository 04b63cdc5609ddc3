/*
 * Gives typed, final references to eighteen child views of the act_shop_detail layout under a
 * RelativeLayout root. These include two RecyclerViews, a HeaderViewPager, a Banner with a
 * DashPointView, several price and text views, and three LinearLayout containers. inflate creates
 * the tree and hands it to bind; bind also accepts a tree inflated elsewhere. bind resolves every
 * child by id in a fixed order and either returns a complete binding or throws naming the first
 * absent id, so no field of a returned binding is null.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.base.widget.textview.XLineTextView;
import com.prisavel.base.widget.viewpager.HeaderViewPager;
import com.prisavel.common.widget.common.AemstelTextView;
import com.prisavel.common.widget.common.CollectWidget;
import com.prisavel.viewpager.pager2banner.Banner;
import com.prisavel.viewpager.pager2banner.DashPointView;
import com.xiaofeng.home.R;

public final class ActShopDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vLine;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final RecyclerView vRvTab;

  /**
   * Unlike most fields here, this one is bound from a snake_case layout id, v_stv_now_buy, so
   * searching the layout for vStvNowBuy finds nothing. The same holds for vStvOrderToShop and
   * v_stv_order_to_shop.
   */
  @NonNull
  public final ShapeTextView vStvNowBuy;

  @NonNull
  public final ShapeTextView vStvOrderToShop;

  @NonNull
  public final XLineTextView vTvOldPrice;

  @NonNull
  public final AemstelTextView vTvPlatformPrice;

  @NonNull
  public final TextView vTvSellout;

  @NonNull
  public final TextView vTvShowroomDz;

  @NonNull
  public final TextView vTvShowroomMobile;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final HeaderViewPager vVpHeader;

  @NonNull
  public final Banner vWidgetBanner;

  @NonNull
  public final LinearLayout vWidgetBottom;

  @NonNull
  public final CollectWidget vWidgetCollect;

  @NonNull
  public final DashPointView vWidgetIndicator;

  @NonNull
  public final LinearLayout vWidgetMobile;

  @NonNull
  public final LinearLayout vWidgetTop;

  /**
   * Parameter order must match the argument order used in bind. Several parameters share a type
   * (four TextView, three LinearLayout, and two each of RecyclerView and ShapeTextView), so a swap
   * still compiles but wires the wrong view to a field.
   */
  private ActShopDetailBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
      @NonNull RecyclerView vRvContent, @NonNull RecyclerView vRvTab,
      @NonNull ShapeTextView vStvNowBuy, @NonNull ShapeTextView vStvOrderToShop,
      @NonNull XLineTextView vTvOldPrice, @NonNull AemstelTextView vTvPlatformPrice,
      @NonNull TextView vTvSellout, @NonNull TextView vTvShowroomDz,
      @NonNull TextView vTvShowroomMobile, @NonNull TextView vTvTitle,
      @NonNull HeaderViewPager vVpHeader, @NonNull Banner vWidgetBanner,
      @NonNull LinearLayout vWidgetBottom, @NonNull CollectWidget vWidgetCollect,
      @NonNull DashPointView vWidgetIndicator, @NonNull LinearLayout vWidgetMobile,
      @NonNull LinearLayout vWidgetTop) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vRvContent = vRvContent;
    this.vRvTab = vRvTab;
    this.vStvNowBuy = vStvNowBuy;
    this.vStvOrderToShop = vStvOrderToShop;
    this.vTvOldPrice = vTvOldPrice;
    this.vTvPlatformPrice = vTvPlatformPrice;
    this.vTvSellout = vTvSellout;
    this.vTvShowroomDz = vTvShowroomDz;
    this.vTvShowroomMobile = vTvShowroomMobile;
    this.vTvTitle = vTvTitle;
    this.vVpHeader = vVpHeader;
    this.vWidgetBanner = vWidgetBanner;
    this.vWidgetBottom = vWidgetBottom;
    this.vWidgetCollect = vWidgetCollect;
    this.vWidgetIndicator = vWidgetIndicator;
    this.vWidgetMobile = vWidgetMobile;
    this.vWidgetTop = vWidgetTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied. The three-argument overload avoids this when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind
    // requires. Attaching is then done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each assigns id before searching. If a layout lacks both
    // vTvTitle and vWidgetTop, the break at vTvTitle leaves id on that view, so only the earlier
    // one is reported.
    missingId: {
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vRvTab;
      RecyclerView vRvTab = ViewBindings.findChildViewById(rootView, id);
      if (vRvTab == null) {
        break missingId;
      }

      id = R.id.v_stv_now_buy;
      ShapeTextView vStvNowBuy = ViewBindings.findChildViewById(rootView, id);
      if (vStvNowBuy == null) {
        break missingId;
      }

      id = R.id.v_stv_order_to_shop;
      ShapeTextView vStvOrderToShop = ViewBindings.findChildViewById(rootView, id);
      if (vStvOrderToShop == null) {
        break missingId;
      }

      id = R.id.vTvOldPrice;
      XLineTextView vTvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvOldPrice == null) {
        break missingId;
      }

      id = R.id.vTvPlatformPrice;
      AemstelTextView vTvPlatformPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvPlatformPrice == null) {
        break missingId;
      }

      id = R.id.vTvSellout;
      TextView vTvSellout = ViewBindings.findChildViewById(rootView, id);
      if (vTvSellout == null) {
        break missingId;
      }

      id = R.id.vTvShowroomDz;
      TextView vTvShowroomDz = ViewBindings.findChildViewById(rootView, id);
      if (vTvShowroomDz == null) {
        break missingId;
      }

      id = R.id.vTvShowroomMobile;
      TextView vTvShowroomMobile = ViewBindings.findChildViewById(rootView, id);
      if (vTvShowroomMobile == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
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

      id = R.id.vWidgetBottom;
      LinearLayout vWidgetBottom = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBottom == null) {
        break missingId;
      }

      id = R.id.vWidgetCollect;
      CollectWidget vWidgetCollect = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetCollect == null) {
        break missingId;
      }

      id = R.id.vWidgetIndicator;
      DashPointView vWidgetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIndicator == null) {
        break missingId;
      }

      id = R.id.vWidgetMobile;
      LinearLayout vWidgetMobile = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetMobile == null) {
        break missingId;
      }

      id = R.id.vWidgetTop;
      LinearLayout vWidgetTop = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetTop == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast needs the layout root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of returning a binding.
      return new ActShopDetailBinding((RelativeLayout) rootView, vLine, vRvContent, vRvTab,
          vStvNowBuy, vStvOrderToShop, vTvOldPrice, vTvPlatformPrice, vTvSellout, vTvShowroomDz,
          vTvShowroomMobile, vTvTitle, vVpHeader, vWidgetBanner, vWidgetBottom, vWidgetCollect,
          vWidgetIndicator, vWidgetMobile, vWidgetTop);
    }
    // This is reached only through a break. The exception is a NullPointerException built with the
    // missing resource name, so the message tells which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
