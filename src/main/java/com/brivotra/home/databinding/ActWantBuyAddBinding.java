/*
 * Binds act_want_buy_add, a RelativeLayout root with four required children: a plain View, a
 * SuperRecyclerView, a TextView and a LinearLayout. inflate creates the tree and delegates to
 * bind. bind looks up the children in field order and stops at the first one missing. The
 * constructor is reached only after all four are found, so every public field is non-null for
 * callers.
 */
package com.brivotra.home.databinding;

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
import com.brivotra.home.R;

/**
 *
 * ViewBinding for activity act_want_buy_add.xml
 * 
 */
public final class ActWantBuyAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vLine;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final TextView vTvSubmit;

  @NonNull
  public final LinearLayout vWidgetBtn;

  private ActWantBuyAddBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
      @NonNull SuperRecyclerView vRvContent, @NonNull TextView vTvSubmit,
      @NonNull LinearLayout vWidgetBtn) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vRvContent = vRvContent;
    this.vTvSubmit = vTvSubmit;
    this.vWidgetBtn = vWidgetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWantBuyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWantBuyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView happens only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.act_want_buy_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWantBuyAddBinding bind(@NonNull View rootView) {
    int id;
    // Each break in this block skips the return and jumps to the exception after it, which is
    // built from the current id.
    missingId: {
      // vLine is typed as a plain View, so any view class with this id is accepted and no cast can
      // fail for it.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      // A view with this id that is not a SuperRecyclerView fails with a ClassCastException when
      // it is assigned, not through the missing-view path.
      SuperRecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvSubmit;
      TextView vTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vTvSubmit == null) {
        break missingId;
      }

      id = R.id.vWidgetBtn;
      LinearLayout vWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBtn == null) {
        break missingId;
      }

      // The root is cast without a check; a top view that is not a RelativeLayout throws a
      // ClassCastException.
      return new ActWantBuyAddBinding((RelativeLayout) rootView, vLine, vRvContent, vTvSubmit,
          vWidgetBtn);
    }
    // The message uses the full resource name of the id whose lookup returned null, for example
    // the one ending in vTvSubmit if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
