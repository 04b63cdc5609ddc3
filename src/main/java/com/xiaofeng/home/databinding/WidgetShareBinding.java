/*
 * Holds typed references to the views of the widget_share layout: a LinearLayout root with a
 * SuperRecyclerView and a cancel TextView. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated root to bind. Both routes end in bind, which
 * looks up each child by id and builds the holder only when every one is present.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.xiaofeng.home.R;

public final class WidgetShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final TextView vTvCancel;

  private WidgetShareBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRecyclerView vRvContent, @NonNull TextView vTvCancel) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
    this.vTvCancel = vTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, while parent still supplies the layout params. Attaching is then done by hand, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the shared throw, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = (SuperRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvCancel;
      TextView vTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      return new WidgetShareBinding((LinearLayout) rootView, vRvContent, vTvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
