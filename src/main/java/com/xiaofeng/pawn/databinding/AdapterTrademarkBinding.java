/*
 * Wraps the adapter_trademark layout: a LinearLayout root holding a divider view and a text view.
 * inflate creates the layout and hands it to bind, which finds vLine and then vTvContent in that
 * order and stops at the first one that is missing.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.pawn.R;

public final class AdapterTrademarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying the vLine id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView vTvContent;

  private AdapterTrademarkBinding(@NonNull LinearLayout rootView, @NonNull View vLine,
      @NonNull TextView vTvContent) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vTvContent = vTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTrademarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTrademarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true, the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_trademark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTrademarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      return new AdapterTrademarkBinding((LinearLayout) rootView, vLine, vTvContent);
    }
    // Reached only through a break, with id holding the resource id of the missing view. The
    // exception message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
