/*
 * Holds typed references into the act_order_to_buy layout: a RelativeLayout root with a plain
 * View, a SuperRecyclerView, a TextView and a LinearLayout beneath it. inflate builds the tree and
 * passes it to bind, which looks up the four children by id in order. bind either constructs the
 * binding with all of them or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.xiaofeng.home.R;

public final class ActOrderToBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as plain View, so any view class at this id satisfies bind, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final TextView vTvOrder;

  @NonNull
  public final LinearLayout vWidgetBtn;

  private ActOrderToBuyBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
      @NonNull SuperRecyclerView vRvContent, @NonNull TextView vTvOrder,
      @NonNull LinearLayout vWidgetBtn) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vRvContent = vRvContent;
    this.vTvOrder = vTvOrder;
    this.vWidgetBtn = vWidgetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_order_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderToBuyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each lookup, so after a break it names the view that returned null.
    missingId: {
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvOrder;
      TextView vTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (vTvOrder == null) {
        break missingId;
      }

      id = R.id.vWidgetBtn;
      LinearLayout vWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Binding a view of another type
      // throws ClassCastException here, after all four children have been found.
      return new ActOrderToBuyBinding((RelativeLayout) rootView, vLine, vRvContent, vTvOrder,
          vWidgetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
