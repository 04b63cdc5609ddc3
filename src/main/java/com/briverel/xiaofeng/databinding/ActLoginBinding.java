/*
 * Gives typed access to the views of the act_login layout: a close image, a second image, three
 * texts, an agree widget, and two edit widgets for mobile and password. Either inflate overload
 * builds the tree and passes its root to bind; the one-argument form inflates with no parent and
 * without attaching. bind resolves the eight views in declaration order and stops at the first one
 * missing. On success it stores them with the root in final fields for callers to read directly.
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

import com.prisavel.common.widget.common.AgreeWidget;
import com.prisavel.common.widget.common.CommonEditWidget;
import com.briverel.xiaofeng.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final ImageView vIvLoginWx;

  @NonNull
  public final TextView vTvChange;

  @NonNull
  public final TextView vTvChangeEnv;

  @NonNull
  public final TextView vTvLogin;

  @NonNull
  public final AgreeWidget vWidgetAgree;

  @NonNull
  public final CommonEditWidget vWidgetMobile;

  @NonNull
  public final CommonEditWidget vWidgetPwd;

  /**
   * Private, so a binding only comes from bind, after all eight views were found non-null.
   */
  private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvClose,
      @NonNull ImageView vIvLoginWx, @NonNull TextView vTvChange, @NonNull TextView vTvChangeEnv,
      @NonNull TextView vTvLogin, @NonNull AgreeWidget vWidgetAgree,
      @NonNull CommonEditWidget vWidgetMobile, @NonNull CommonEditWidget vWidgetPwd) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vIvLoginWx = vIvLoginWx;
    this.vTvChange = vTvChange;
    this.vTvChangeEnv = vTvChangeEnv;
    this.vTvLogin = vTvLogin;
    this.vWidgetAgree = vWidgetAgree;
    this.vWidgetMobile = vWidgetMobile;
    this.vWidgetPwd = vWidgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only borrows parent for layout params. Adding is done
    // below by hand, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run from vIvClose to vWidgetPwd. A null at any step breaks to the throw with id
    // naming that view, so later views are not searched.
    missingId: {
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vIvLoginWx;
      ImageView vIvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (vIvLoginWx == null) {
        break missingId;
      }

      id = R.id.vTvChange;
      TextView vTvChange = ViewBindings.findChildViewById(rootView, id);
      if (vTvChange == null) {
        break missingId;
      }

      id = R.id.vTvChangeEnv;
      TextView vTvChangeEnv = ViewBindings.findChildViewById(rootView, id);
      if (vTvChangeEnv == null) {
        break missingId;
      }

      id = R.id.vTvLogin;
      TextView vTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (vTvLogin == null) {
        break missingId;
      }

      id = R.id.vWidgetAgree;
      AgreeWidget vWidgetAgree = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetAgree == null) {
        break missingId;
      }

      id = R.id.vWidgetMobile;
      CommonEditWidget vWidgetMobile = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetMobile == null) {
        break missingId;
      }

      id = R.id.vWidgetPwd;
      CommonEditWidget vWidgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetPwd == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching getRoot's return type.
      return new ActLoginBinding((LinearLayout) rootView, vIvClose, vIvLoginWx, vTvChange,
          vTvChangeEnv, vTvLogin, vWidgetAgree, vWidgetMobile, vWidgetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
