/*
 * Gives typed access to act_online_identify_supply_pic, whose RelativeLayout root holds vLine, a
 * SuperRecyclerView, a vTvIdentify TextView and a vWidgetBtn LinearLayout. The field set and
 * lookup order match the act_online_identify holder, but this class is tied to its own layout
 * resource. The inflate overloads load that layout and pass the root to bind, which checks each
 * child in turn and either returns a complete holder or throws.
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

public final class ActOnlineIdentifySupplyPicBinding implements ViewBinding {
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

  private ActOnlineIdentifySupplyPicBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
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
    // Returns the same root instance that was passed into bind, so changes made through it affect
    // the displayed hierarchy.
    return rootView;
  }

  @NonNull
  public static ActOnlineIdentifySupplyPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineIdentifySupplyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching afterwards keeps root as the layout's top
    // view, so bind receives the RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.act_online_identify_supply_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineIdentifySupplyPicBinding bind(@NonNull View rootView) {
    int id;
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
      TextView vTvIdentify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvIdentify == null) {
        break missingId;
      }

      id = R.id.vWidgetBtn;
      LinearLayout vWidgetBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBtn == null) {
        break missingId;
      }

      return new ActOnlineIdentifySupplyPicBinding((RelativeLayout) rootView, vLine, vRvContent,
          vTvIdentify, vWidgetBtn);
    }
    // Only reachable through a break, so id here always holds a value that was looked up; the
    // resulting NullPointerException message ends with the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
