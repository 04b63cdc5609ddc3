/*
 * Gives typed access to the eleven child views of the widget_common_edit layout and to its
 * LinearLayout root. Either inflate overload builds the view tree and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves each child by id in a fixed
 * order and throws on the first one it cannot find. Otherwise it hands all of them to the private
 * constructor, and getRoot returns the same root that bind received.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prisavel.base.widget.editview.SuperEditView;
import com.prisavel.common.R;
import com.prisavel.common.widget.common.VerCodeWidget;

public final class WidgetCommonEditBinding implements ViewBinding {
  /**
   * Root given to bind after the cast to LinearLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox vCbPwd;

  @NonNull
  public final SuperEditView vEtInput;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView vTvFlag;

  @NonNull
  public final TextView vTvFlagY;

  @NonNull
  public final TextView vTvRight;

  @NonNull
  public final TextView vTvUnit;

  @NonNull
  public final View vViewEnd;

  @NonNull
  public final TextInputLayout vWidgetInput;

  @NonNull
  public final VerCodeWidget vWidgetSendCode;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found
   * non-null.
   */
  private WidgetCommonEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox vCbPwd,
      @NonNull SuperEditView vEtInput, @NonNull ImageView vIvClose, @NonNull View vLine,
      @NonNull TextView vTvFlag, @NonNull TextView vTvFlagY, @NonNull TextView vTvRight,
      @NonNull TextView vTvUnit, @NonNull View vViewEnd, @NonNull TextInputLayout vWidgetInput,
      @NonNull VerCodeWidget vWidgetSendCode) {
    this.rootView = rootView;
    this.vCbPwd = vCbPwd;
    this.vEtInput = vEtInput;
    this.vIvClose = vIvClose;
    this.vLine = vLine;
    this.vTvFlag = vTvFlag;
    this.vTvFlagY = vTvFlagY;
    this.vTvRight = vTvRight;
    this.vTvUnit = vTvUnit;
    this.vViewEnd = vViewEnd;
    this.vWidgetInput = vWidgetInput;
    this.vWidgetSendCode = vWidgetSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params. Attaching, if wanted, happens in
    // the next step.
    View root = inflater.inflate(R.layout.widget_common_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommonEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is reassigned before each lookup so that, after a break, it still names the view that
    // failed. For example, if vCbPwd and vEtInput resolve but vIvClose does not, id is the
    // vIvClose id at the break and the later lookups never run.
    missingId: {
      id = R.id.vCbPwd;
      CheckBox vCbPwd = ViewBindings.findChildViewById(rootView, id);
      if (vCbPwd == null) {
        break missingId;
      }

      id = R.id.vEtInput;
      SuperEditView vEtInput = ViewBindings.findChildViewById(rootView, id);
      if (vEtInput == null) {
        break missingId;
      }

      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTvFlag;
      TextView vTvFlag = ViewBindings.findChildViewById(rootView, id);
      if (vTvFlag == null) {
        break missingId;
      }

      id = R.id.vTvFlagY;
      TextView vTvFlagY = ViewBindings.findChildViewById(rootView, id);
      if (vTvFlagY == null) {
        break missingId;
      }

      id = R.id.vTvRight;
      TextView vTvRight = ViewBindings.findChildViewById(rootView, id);
      if (vTvRight == null) {
        break missingId;
      }

      id = R.id.vTvUnit;
      TextView vTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (vTvUnit == null) {
        break missingId;
      }

      id = R.id.vViewEnd;
      View vViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (vViewEnd == null) {
        break missingId;
      }

      id = R.id.vWidgetInput;
      TextInputLayout vWidgetInput = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetInput == null) {
        break missingId;
      }

      id = R.id.vWidgetSendCode;
      VerCodeWidget vWidgetSendCode = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSendCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WidgetCommonEditBinding((LinearLayout) rootView, vCbPwd, vEtInput, vIvClose, vLine,
          vTvFlag, vTvFlagY, vTvRight, vTvUnit, vViewEnd, vWidgetInput, vWidgetSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
