/*
 * Binds act_want_buy_detail, a ScrollView root with ten children found by id and one field that is
 * the root itself. There are seven ItemTextWidgets, one SuperRecyclerView, one ShapeTextView and
 * one TextView. inflate builds the tree and calls bind. bind looks up each child in field order,
 * takes vSvRoot straight from the root, and creates the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.common.widget.common.ItemTextWidget;
import com.brivotra.home.R;

/**
 *
 * ViewBinding for activity act_want_buy_detail.xml
 * 
 */
public final class ActWantBuyDetailBinding implements ViewBinding {
  /**
   * The same ScrollView object is also exposed publicly as vSvRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemTextWidget addTime;

  @NonNull
  public final ItemTextWidget categoryName;

  @NonNull
  public final ItemTextWidget desc;

  @NonNull
  public final ItemTextWidget finishTime;

  @NonNull
  public final ItemTextWidget quality;

  @NonNull
  public final ItemTextWidget remark;

  @NonNull
  public final ItemTextWidget seekNo;

  @NonNull
  public final SuperRecyclerView vRvPic;

  /**
   * This holds the root view, not a child; bind assigns it by casting rootView rather than by
   * looking up an id.
   */
  @NonNull
  public final ScrollView vSvRoot;

  @NonNull
  public final ShapeTextView vTvDel;

  @NonNull
  public final TextView vTvStatus;

  private ActWantBuyDetailBinding(@NonNull ScrollView rootView, @NonNull ItemTextWidget addTime,
      @NonNull ItemTextWidget categoryName, @NonNull ItemTextWidget desc,
      @NonNull ItemTextWidget finishTime, @NonNull ItemTextWidget quality,
      @NonNull ItemTextWidget remark, @NonNull ItemTextWidget seekNo,
      @NonNull SuperRecyclerView vRvPic, @NonNull ScrollView vSvRoot, @NonNull ShapeTextView vTvDel,
      @NonNull TextView vTvStatus) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.categoryName = categoryName;
    this.desc = desc;
    this.finishTime = finishTime;
    this.quality = quality;
    this.remark = remark;
    this.seekNo = seekNo;
    this.vRvPic = vRvPic;
    this.vSvRoot = vSvRoot;
    this.vTvDel = vTvDel;
    this.vTvStatus = vTvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWantBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWantBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_want_buy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWantBuyDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps to the exception below, skipping the return, with id
    // still set to the lookup that failed.
    missingId: {
      // The lookups follow the field order, so when several views are missing, addTime is reported
      // first, then categoryName, and so on.
      id = R.id.addTime;
      ItemTextWidget addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.categoryName;
      ItemTextWidget categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.desc;
      ItemTextWidget desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.finishTime;
      ItemTextWidget finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.quality;
      ItemTextWidget quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.remark;
      ItemTextWidget remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.seekNo;
      ItemTextWidget seekNo = ViewBindings.findChildViewById(rootView, id);
      if (seekNo == null) {
        break missingId;
      }

      id = R.id.vRvPic;
      SuperRecyclerView vRvPic = ViewBindings.findChildViewById(rootView, id);
      if (vRvPic == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root view is taken by a direct
      // cast; id is not changed here, because no lookup can fail.
      ScrollView vSvRoot = (ScrollView) rootView;

      id = R.id.vTvDel;
      // A view with this id that is not a ShapeTextView fails with a ClassCastException here, not
      // through the missing-id path.
      ShapeTextView vTvDel = ViewBindings.findChildViewById(rootView, id);
      if (vTvDel == null) {
        break missingId;
      }

      id = R.id.vTvStatus;
      TextView vTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (vTvStatus == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the private root and once inside vSvRoot, so
      // both refer to the same ScrollView.
      return new ActWantBuyDetailBinding((ScrollView) rootView, addTime, categoryName, desc,
          finishTime, quality, remark, seekNo, vRvPic, vSvRoot, vTvDel, vTvStatus);
    }
    // getResourceName turns the failed id into its full name, for example the one ending in
    // vTvStatus if only the status text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
