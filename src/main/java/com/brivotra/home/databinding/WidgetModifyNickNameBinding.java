/*
 * Wraps the widget_modify_nick_name layout in typed references to its LinearLayout root and three
 * children, a TextView, an AppBarWidget and a CommonEditWidget. Both inflate overloads end in
 * bind, which finds each child by id and passes them to the private constructor. If any child is
 * absent, bind throws instead, so callers never get a partial binding.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.AppBarWidget;
import com.prisavel.common.widget.common.CommonEditWidget;
import com.brivotra.home.R;

public final class WidgetModifyNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvModify;

  @NonNull
  public final AppBarWidget vWidgetAppBar;

  @NonNull
  public final CommonEditWidget vWidgetUser;

  private WidgetModifyNickNameBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvModify,
      @NonNull AppBarWidget vWidgetAppBar, @NonNull CommonEditWidget vWidgetUser) {
    this.rootView = rootView;
    this.vTvModify = vTvModify;
    this.vWidgetAppBar = vWidgetAppBar;
    this.vWidgetUser = vWidgetUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToRoot false even when attaching. With true it would return the
    // parent rather than the new root, and bind would then search the wrong view. Passing parent
    // still lets the inflater build matching layout params. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.widget_modify_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModifyNickNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found, and the
    // code after the block reports it.
    missingId: {
      id = R.id.vTvModify;
      TextView vTvModify = ViewBindings.findChildViewById(rootView, id);
      if (vTvModify == null) {
        break missingId;
      }

      id = R.id.vWidgetAppBar;
      AppBarWidget vWidgetAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetAppBar == null) {
        break missingId;
      }

      id = R.id.vWidgetUser;
      CommonEditWidget vWidgetUser = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetUser == null) {
        break missingId;
      }

      return new WidgetModifyNickNameBinding((LinearLayout) rootView, vTvModify, vWidgetAppBar,
          vWidgetUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
