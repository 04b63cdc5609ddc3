/*
 * Wraps the act_search_result layout in typed references to its LinearLayout root, a
 * SuperRecyclerView, a plain RecyclerView and a SearchInputWidget. inflate creates the view tree
 * and bind resolves the three children by id. bind returns a binding only if all three are found,
 * and otherwise throws naming the first missing id.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.common.widget.common.SearchInputWidget;
import com.xiaofeng.home.R;

public final class ActSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRecyclerView vRvContent;

  /**
   * vRvTab is a plain RecyclerView while vRvContent is a SuperRecyclerView. The lookup result is
   * assigned to the field type without a check, so a view of a different class at that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView vRvTab;

  @NonNull
  public final SearchInputWidget vWidgetSearch;

  private ActSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRecyclerView vRvContent, @NonNull RecyclerView vRvTab,
      @NonNull SearchInputWidget vWidgetSearch) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
    this.vRvTab = vRvTab;
    this.vWidgetSearch = vWidgetSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent. This keeps bind working on the right view when attachToParent is true.
    View root = inflater.inflate(R.layout.act_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vRvTab;
      RecyclerView vRvTab = ViewBindings.findChildViewById(rootView, id);
      if (vRvTab == null) {
        break missingId;
      }

      id = R.id.vWidgetSearch;
      SearchInputWidget vWidgetSearch = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSearch == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout; any other root type fails
      // here once all lookups succeed.
      return new ActSearchResultBinding((LinearLayout) rootView, vRvContent, vRvTab, vWidgetSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
