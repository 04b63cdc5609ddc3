/*
 * Wraps the act_search_shop layout in typed references to its RelativeLayout root, two
 * RecyclerViews and a SearchInputWidget. inflate inflates the layout and delegates to bind, which
 * looks each child up by id in a fixed order. bind returns a complete binding or throws on the
 * first id that has no matching view.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.widget.common.SearchInputWidget;
import com.xiaofeng.home.R;

public final class ActSearchShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * vRvContent and vRvResult share the RecyclerView type, so only their ids tell them apart.
   * Swapping the ids in bind would still compile and silently swap the two lists.
   */
  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final RecyclerView vRvResult;

  @NonNull
  public final SearchInputWidget vWidgetSearch;

  private ActSearchShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView vRvContent, @NonNull RecyclerView vRvResult,
      @NonNull SearchInputWidget vWidgetSearch) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
    this.vRvResult = vRvResult;
    this.vWidgetSearch = vWidgetSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.act_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vRvContent;
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vRvResult;
      RecyclerView vRvResult = ViewBindings.findChildViewById(rootView, id);
      if (vRvResult == null) {
        break missingId;
      }

      id = R.id.vWidgetSearch;
      SearchInputWidget vWidgetSearch = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSearch == null) {
        break missingId;
      }

      return new ActSearchShopBinding((RelativeLayout) rootView, vRvContent, vRvResult,
          vWidgetSearch);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message. For
    // example, a missing vRvResult yields a message ending in id/vRvResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
