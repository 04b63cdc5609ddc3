/*
 * Binds the act_brand_option layout, whose RelativeLayout root holds an index bar, three
 * RecyclerViews, a title and a hint TextView, a HeaderViewPager and a search widget, to final
 * fields the screen reads directly. Both inflate overloads funnel into bind, so a holder exists
 * only after all eight child lookups succeed. A missing child aborts with an exception naming its
 * resource id instead of leaving a null field.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.Indexbar.IndexBar;
import com.prisavel.base.widget.viewpager.HeaderViewPager;
import com.prisavel.common.widget.common.CommonSearchWidget;
import com.xiaofeng.pawn.R;

public final class ActBrandOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexBar vIndexBar;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final RecyclerView vRvHot;

  @NonNull
  public final RecyclerView vRvSearch;

  @NonNull
  public final TextView vTvHint;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final HeaderViewPager vVpHeader;

  @NonNull
  public final CommonSearchWidget vWidgetSearch;

  private ActBrandOptionBinding(@NonNull RelativeLayout rootView, @NonNull IndexBar vIndexBar,
      @NonNull RecyclerView vRvContent, @NonNull RecyclerView vRvHot,
      @NonNull RecyclerView vRvSearch, @NonNull TextView vTvHint, @NonNull TextView vTvTitle,
      @NonNull HeaderViewPager vVpHeader, @NonNull CommonSearchWidget vWidgetSearch) {
    this.rootView = rootView;
    this.vIndexBar = vIndexBar;
    this.vRvContent = vRvContent;
    this.vRvHot = vRvHot;
    this.vRvSearch = vRvSearch;
    this.vTvHint = vTvHint;
    this.vTvTitle = vTvTitle;
    this.vVpHeader = vVpHeader;
    this.vWidgetSearch = vWidgetSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBrandOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBrandOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams while the returned
    // view stays the layout's root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_brand_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBrandOptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break out of the labeled block, the
    // code below can report which view was absent.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if vIndexBar and vRvHot were both
      // absent, only the vIndexBar name would reach the exception.
      id = R.id.vIndexBar;
      IndexBar vIndexBar = (IndexBar) ViewBindings.findChildViewById(rootView, id);
      if (vIndexBar == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      RecyclerView vRvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vRvHot;
      RecyclerView vRvHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRvHot == null) {
        break missingId;
      }

      id = R.id.vRvSearch;
      RecyclerView vRvSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRvSearch == null) {
        break missingId;
      }

      id = R.id.vTvHint;
      TextView vTvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvHint == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vVpHeader;
      HeaderViewPager vVpHeader = (HeaderViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vVpHeader == null) {
        break missingId;
      }

      id = R.id.vWidgetSearch;
      CommonSearchWidget vWidgetSearch = (CommonSearchWidget) ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSearch == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view whose class is not
      // RelativeLayout.
      return new ActBrandOptionBinding((RelativeLayout) rootView, vIndexBar, vRvContent, vRvHot,
          vRvSearch, vTvHint, vTvTitle, vVpHeader, vWidgetSearch);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
