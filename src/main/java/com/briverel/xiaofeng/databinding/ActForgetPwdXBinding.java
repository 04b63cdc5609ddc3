/*
 * Gives typed access to the views of the act_forget_pwd_x layout: a close image, two texts, and
 * three edit widgets for mobile, password and verification code. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks the six views up in a fixed order and
 * either wraps them with the root or throws on the first one absent. All fields are final and set
 * once, so a binding never holds a partly found layout.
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

public final class ActForgetPwdXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final TextView vTvModify;

  @NonNull
  public final TextView vTvTop;

  @NonNull
  public final CommonEditWidget vWidgetMobile;

  @NonNull
  public final CommonEditWidget vWidgetPwd;

  @NonNull
  public final CommonEditWidget vWidgetVCode;

  private ActForgetPwdXBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvClose,
      @NonNull TextView vTvModify, @NonNull TextView vTvTop, @NonNull CommonEditWidget vWidgetMobile,
      @NonNull CommonEditWidget vWidgetPwd, @NonNull CommonEditWidget vWidgetVCode) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vTvModify = vTvModify;
    this.vTvTop = vTvTop;
    this.vWidgetMobile = vWidgetMobile;
    this.vWidgetPwd = vWidgetPwd;
    this.vWidgetVCode = vWidgetVCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgetPwdXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgetPwdXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attach is false here and the view
    // is added below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_forget_pwd_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgetPwdXBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so control skips the
    // constructor and falls to the throw below.
    missingId: {
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vTvModify;
      TextView vTvModify = ViewBindings.findChildViewById(rootView, id);
      if (vTvModify == null) {
        break missingId;
      }

      id = R.id.vTvTop;
      TextView vTvTop = ViewBindings.findChildViewById(rootView, id);
      if (vTvTop == null) {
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

      id = R.id.vWidgetVCode;
      CommonEditWidget vWidgetVCode = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetVCode == null) {
        break missingId;
      }

      return new ActForgetPwdXBinding((LinearLayout) rootView, vIvClose, vTvModify, vTvTop,
          vWidgetMobile, vWidgetPwd, vWidgetVCode);
    }
    // Example: with vWidgetPwd absent, the break leaves id = R.id.vWidgetPwd and the message names
    // that resource; vWidgetVCode is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
