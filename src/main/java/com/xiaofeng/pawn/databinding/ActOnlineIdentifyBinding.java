/*
 * Exposes the views of act_online_identify, a RelativeLayout root with vLine, a SuperRecyclerView,
 * the vTvIdentify TextView and the vWidgetBtn LinearLayout, as final fields set once in the
 * private constructor. Instances come only from bind, called directly or through the inflate
 * overloads. Those overloads load the layout and optionally add it to a parent before binding.
 */
package com.xiaofeng.pawn.databinding;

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
import com.xiaofeng.pawn.R;

public final class ActOnlineIdentifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vLine;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final TextView vTvIdentify;

  @NonNull
  public final LinearLayout vWidgetBtn;

  /**
   * Private so that every instance passes through the null checks in bind first.
   */
  private ActOnlineIdentifyBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
      @NonNull SuperRecyclerView vRvContent, @NonNull TextView vTvIdentify,
      @NonNull LinearLayout vWidgetBtn) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vRvContent = vRvContent;
    this.vTvIdentify = vTvIdentify;
    this.vWidgetBtn = vWidgetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_online_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineIdentifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for all four failure cases: each miss breaks to
    // the shared throw with id still set to the failed lookup.
    missingId: {
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = (SuperRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvIdentify;
      // The cast assumes the view with this id is a TextView; a view of another class with this id
      // would throw ClassCastException instead of the missing-view error.
      TextView vTvIdentify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvIdentify == null) {
        break missingId;
      }

      id = R.id.vWidgetBtn;
      LinearLayout vWidgetBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBtn == null) {
        break missingId;
      }

      return new ActOnlineIdentifyBinding((RelativeLayout) rootView, vLine, vRvContent, vTvIdentify,
          vWidgetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
