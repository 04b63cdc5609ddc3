/*
 * Maps the act_order_to_band layout onto a holder with a RelativeLayout root, a plain View vLine,
 * a SuperRecyclerView, a vTvOrder TextView and a vWidgetBtn LinearLayout. The fields and checks
 * mirror those of the act_js_recycling holder, but the layout inflated is act_order_to_band.
 * inflate loads and optionally attaches the layout, then bind resolves the four children by id and
 * returns the holder or throws, naming the first one missing.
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

public final class ActOrderToBandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vLine;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final TextView vTvOrder;

  @NonNull
  public final LinearLayout vWidgetBtn;

  private ActOrderToBandBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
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
  public static ActOrderToBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderToBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so LayoutParams come from it while the returned
    // view stays the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_order_to_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderToBandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      // A null here skips the remaining two lookups, so only this view's id reaches the message.
      SuperRecyclerView vRvContent = (SuperRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvOrder;
      TextView vTvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvOrder == null) {
        break missingId;
      }

      id = R.id.vWidgetBtn;
      LinearLayout vWidgetBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view whose class is not
      // RelativeLayout.
      return new ActOrderToBandBinding((RelativeLayout) rootView, vLine, vRvContent, vTvOrder,
          vWidgetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
