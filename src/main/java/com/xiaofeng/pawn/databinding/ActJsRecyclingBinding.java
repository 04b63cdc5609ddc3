/*
 * Maps the act_js_recycling layout onto fields: a RelativeLayout root holding a plain View vLine,
 * a SuperRecyclerView, a TextView vTvOrder and a LinearLayout vWidgetBtn. Either inflate overload
 * or a direct bind call yields the holder. bind refuses to build it unless all four children are
 * found under the root.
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

public final class ActJsRecyclingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so its lookup needs no cast and a view of any class with this id in the
   * layout is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final TextView vTvOrder;

  @NonNull
  public final LinearLayout vWidgetBtn;

  private ActJsRecyclingBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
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
  public static ActJsRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJsRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_js_recycling, parent, false);
    // When attachToParent is true a null parent throws here; with false, parent may be null and
    // the caller attaches the root itself if needed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJsRecyclingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vLine;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches, which triggers the break.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRvContent;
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

      return new ActJsRecyclingBinding((RelativeLayout) rootView, vLine, vRvContent, vTvOrder,
          vWidgetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
