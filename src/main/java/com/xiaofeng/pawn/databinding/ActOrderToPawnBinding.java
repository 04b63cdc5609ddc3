/*
 * Inflates or wraps the act_order_to_pawn layout and exposes its RelativeLayout root and five
 * child views as typed final fields. Both inflate overloads end in bind, which looks up each child
 * by resource id in a fixed order, casts the root, and only then calls the private constructor, so
 * every instance holds non-null references. A missing child surfaces as a NullPointerException
 * naming the first absent id, and a root of another type fails the cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.xiaofeng.pawn.R;

public final class ActOrderToPawnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vLine;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final RecyclerView vRvPawnPrompt;

  @NonNull
  public final TextView vTvOrder;

  @NonNull
  public final LinearLayout vWidgetBtn;

  private ActOrderToPawnBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
      @NonNull SuperRecyclerView vRvContent, @NonNull RecyclerView vRvPawnPrompt,
      @NonNull TextView vTvOrder, @NonNull LinearLayout vWidgetBtn) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vRvContent = vRvContent;
    this.vRvPawnPrompt = vRvPawnPrompt;
    this.vTvOrder = vTvOrder;
    this.vWidgetBtn = vWidgetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderToPawnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderToPawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams built from it, but attaching is left
    // false so that the inflated root itself, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.act_order_to_pawn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the view is added
      // before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderToPawnBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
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

      id = R.id.vRvPawnPrompt;
      RecyclerView vRvPawnPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vRvPawnPrompt == null) {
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

      return new ActOrderToPawnBinding((RelativeLayout) rootView, vLine, vRvContent, vRvPawnPrompt,
          vTvOrder, vWidgetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
