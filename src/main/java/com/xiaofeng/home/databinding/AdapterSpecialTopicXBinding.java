/*
 * Gives typed, non-null access to seven views inside the adapter_special_topic_x layout: a text
 * view, two banners, two relative layouts and two line indicators. The inflate overloads build the
 * tree and pass its root to bind. bind looks each view up by id in a fixed order and builds the
 * binding only if all seven exist. Otherwise it throws at the first absent view.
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

import com.prisavel.viewpager.pager2banner.Banner;
import com.prisavel.viewpager.pager2banner.LineIndicatorView;
import com.xiaofeng.home.R;

public final class AdapterSpecialTopicXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvChange;

  @NonNull
  public final Banner vWidgetAct;

  @NonNull
  public final Banner vWidgetAct2;

  @NonNull
  public final RelativeLayout vWidgetActRoot;

  @NonNull
  public final RelativeLayout vWidgetActRoot2;

  @NonNull
  public final LineIndicatorView vWidgetIndicator;

  @NonNull
  public final LineIndicatorView vWidgetIndicator2;

  private AdapterSpecialTopicXBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvChange,
      @NonNull Banner vWidgetAct, @NonNull Banner vWidgetAct2,
      @NonNull RelativeLayout vWidgetActRoot, @NonNull RelativeLayout vWidgetActRoot2,
      @NonNull LineIndicatorView vWidgetIndicator, @NonNull LineIndicatorView vWidgetIndicator2) {
    this.rootView = rootView;
    this.vTvChange = vTvChange;
    this.vWidgetAct = vWidgetAct;
    this.vWidgetAct2 = vWidgetAct2;
    this.vWidgetActRoot = vWidgetActRoot;
    this.vWidgetActRoot2 = vWidgetActRoot2;
    this.vWidgetIndicator = vWidgetIndicator;
    this.vWidgetIndicator2 = vWidgetIndicator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecialTopicXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialTopicXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so the method returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_special_topic_x, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialTopicXBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the id that
    // was not found, for the message below. Later lookups are skipped once one fails.
    missingId: {
      id = R.id.vTvChange;
      // findChildViewById returns the generic type, so a view with this id but a different class
      // throws ClassCastException at this assignment instead of reaching the missing-view error.
      TextView vTvChange = ViewBindings.findChildViewById(rootView, id);
      if (vTvChange == null) {
        break missingId;
      }

      id = R.id.vWidgetAct;
      Banner vWidgetAct = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetAct == null) {
        break missingId;
      }

      id = R.id.vWidgetAct2;
      Banner vWidgetAct2 = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetAct2 == null) {
        break missingId;
      }

      id = R.id.vWidgetActRoot;
      RelativeLayout vWidgetActRoot = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetActRoot == null) {
        break missingId;
      }

      id = R.id.vWidgetActRoot2;
      RelativeLayout vWidgetActRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetActRoot2 == null) {
        break missingId;
      }

      id = R.id.vWidgetIndicator;
      LineIndicatorView vWidgetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIndicator == null) {
        break missingId;
      }

      id = R.id.vWidgetIndicator2;
      LineIndicatorView vWidgetIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIndicator2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every public field is non-null. A root
      // that is not a LinearLayout throws ClassCastException here.
      return new AdapterSpecialTopicXBinding((LinearLayout) rootView, vTvChange, vWidgetAct,
          vWidgetAct2, vWidgetActRoot, vWidgetActRoot2, vWidgetIndicator, vWidgetIndicator2);
    }
    // For example, if only vWidgetAct2 is absent, id equals R.id.vWidgetAct2, and getResourceName
    // yields a name in package:id/vWidgetAct2 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing a view fails at bind time rather than later at first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
