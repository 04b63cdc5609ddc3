/*
 * Gives typed access to the TextView and AnimSwitch children of the widget_item_switch layout and
 * its LinearLayout root. inflate builds the tree and hands its root to bind, which looks up
 * vTvTitle, then vWidgetSwitch, and builds the binding only when both exist.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.view.AnimSwitch;
import com.prisavel.common.R;

public final class WidgetItemSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final AnimSwitch vWidgetSwitch;

  private WidgetItemSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvTitle,
      @NonNull AnimSwitch vWidgetSwitch) {
    this.rootView = rootView;
    this.vTvTitle = vTvTitle;
    this.vWidgetSwitch = vWidgetSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout's root is returned; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemSwitchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Title is checked first, so with both views missing only vTvTitle is named in the exception.
    missingId: {
      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vWidgetSwitch;
      AnimSwitch vWidgetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSwitch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new WidgetItemSwitchBinding((LinearLayout) rootView, vTvTitle, vWidgetSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
