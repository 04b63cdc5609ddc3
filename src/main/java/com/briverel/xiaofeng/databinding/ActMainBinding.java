/*
 * Gives typed access to the act_main layout, whose RelativeLayout root holds a FrameLayout and a
 * bottom bar widget. inflate builds the tree, and bind finds the two views and throws if either is
 * absent.
 */
package com.briverel.xiaofeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.view.BottomBarWidget;
import com.briverel.xiaofeng.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout vMain;

  @NonNull
  public final BottomBarWidget vWidgetTab;

  private ActMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout vMain,
      @NonNull BottomBarWidget vWidgetTab) {
    this.rootView = rootView;
    this.vMain = vMain;
    this.vWidgetTab = vWidgetTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attachment happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // vMain is checked before vWidgetTab, so when both are missing the exception names vMain.
    missingId: {
      id = R.id.vMain;
      FrameLayout vMain = ViewBindings.findChildViewById(rootView, id);
      if (vMain == null) {
        break missingId;
      }

      id = R.id.vWidgetTab;
      BottomBarWidget vWidgetTab = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetTab == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this root must be a RelativeLayout or the cast throws.
      return new ActMainBinding((RelativeLayout) rootView, vMain, vWidgetTab);
    }
    // getResourceName turns the int id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
