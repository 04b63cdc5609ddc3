/*
 * Gives typed access to the act_verification_code layout: a close image, a mobile text, a code
 * input widget and a send-code widget under a LinearLayout root. inflate builds the tree and hands
 * its root to bind. bind finds the four views in order and wraps them with the root, or throws
 * naming the first one absent.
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

import com.prisavel.base.widget.common.CodeInputWidget;
import com.prisavel.common.widget.common.VerCodeWidget;
import com.briverel.xiaofeng.R;

public final class ActVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final TextView vTvMobile;

  @NonNull
  public final CodeInputWidget vWidgetInput;

  @NonNull
  public final VerCodeWidget vWidgetSendCode;

  private ActVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvClose,
      @NonNull TextView vTvMobile, @NonNull CodeInputWidget vWidgetInput,
      @NonNull VerCodeWidget vWidgetSendCode) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vTvMobile = vTvMobile;
    this.vWidgetInput = vWidgetInput;
    this.vWidgetSendCode = vWidgetSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the real parent gives the root correct layout params.
    // The manual addView after it means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVerificationCodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Four lookups run in field order, and each null breaks out of this block before the
    // constructor is reached.
    missingId: {
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vTvMobile;
      TextView vTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (vTvMobile == null) {
        break missingId;
      }

      id = R.id.vWidgetInput;
      CodeInputWidget vWidgetInput = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetInput == null) {
        break missingId;
      }

      id = R.id.vWidgetSendCode;
      VerCodeWidget vWidgetSendCode = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSendCode == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new ActVerificationCodeBinding((LinearLayout) rootView, vIvClose, vTvMobile,
          vWidgetInput, vWidgetSendCode);
    }
    // Example: a layout lacking vWidgetInput leaves id = R.id.vWidgetInput here, so the message
    // names it and vWidgetSendCode is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
