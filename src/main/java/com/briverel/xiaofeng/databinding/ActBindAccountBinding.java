/*
 * Gives typed access to the views of the act_bind_account layout. Either inflate overload builds
 * the tree and passes its root to bind. bind finds the close image, the get-code text and the
 * mobile edit widget and keeps them in final fields next to the root; if any is absent it throws
 * instead of building a binding.
 */
package com.briverel.xiaofeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.widget.common.CommonEditWidget;
import com.briverel.xiaofeng.R;

public final class ActBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final TextView vTvGetCode;

  @NonNull
  public final CommonEditWidget vWidgetMobile;

  private ActBindAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvClose,
      @NonNull TextView vTvGetCode, @NonNull CommonEditWidget vWidgetMobile) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vTvGetCode = vTvGetCode;
    this.vWidgetMobile = vWidgetMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params without
    // adding it. Adding happens just below, so attachToParent may be true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vTvGetCode;
      TextView vTvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (vTvGetCode == null) {
        break missingId;
      }

      id = R.id.vWidgetMobile;
      CommonEditWidget vWidgetMobile = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetMobile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, the type getRoot returns.
      return new ActBindAccountBinding((LinearLayout) rootView, vIvClose, vTvGetCode,
          vWidgetMobile);
    }
    // Reached only through a break, with id naming the failed lookup: a missing vTvGetCode leaves
    // id = R.id.vTvGetCode, and vWidgetMobile is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
