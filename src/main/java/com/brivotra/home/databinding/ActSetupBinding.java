/*
 * Binds the act_setup layout, a ScrollView root with thirteen required child views: one ImageView,
 * two ShapeTextViews, eight ItemClickWidgets, one ItemSwitchWidget and one LinearLayout. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It builds the
 * binding only when every lookup succeeds, so a caller holding an instance can use every public
 * field without null checks.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.common.widget.common.ItemClickWidget;
import com.prisavel.common.widget.common.ItemSwitchWidget;
import com.brivotra.home.R;

/**
 *
 * ViewBinding for activity act_setup.xml
 * 
 */
public final class ActSetupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView vIvSEnter;

  @NonNull
  public final ShapeTextView vStvRz;

  @NonNull
  public final ItemClickWidget vWidgetBoth;

  @NonNull
  public final ItemClickWidget vWidgetExitAccount;

  @NonNull
  public final ShapeTextView vWidgetExitLogin;

  @NonNull
  public final ItemClickWidget vWidgetHeader;

  @NonNull
  public final ItemClickWidget vWidgetModify;

  @NonNull
  public final ItemClickWidget vWidgetNickName;

  @NonNull
  public final ItemClickWidget vWidgetPhone;

  @NonNull
  public final ItemSwitchWidget vWidgetPush;

  @NonNull
  public final LinearLayout vWidgetRz;

  @NonNull
  public final ItemClickWidget vWidgetSex;

  @NonNull
  public final ItemClickWidget vWidgetVersion;

  /**
   * The constructor is private, so every instance comes from bind after all thirteen views have
   * been found.
   */
  private ActSetupBinding(@NonNull ScrollView rootView, @NonNull ImageView vIvSEnter,
      @NonNull ShapeTextView vStvRz, @NonNull ItemClickWidget vWidgetBoth,
      @NonNull ItemClickWidget vWidgetExitAccount, @NonNull ShapeTextView vWidgetExitLogin,
      @NonNull ItemClickWidget vWidgetHeader, @NonNull ItemClickWidget vWidgetModify,
      @NonNull ItemClickWidget vWidgetNickName, @NonNull ItemClickWidget vWidgetPhone,
      @NonNull ItemSwitchWidget vWidgetPush, @NonNull LinearLayout vWidgetRz,
      @NonNull ItemClickWidget vWidgetSex, @NonNull ItemClickWidget vWidgetVersion) {
    this.rootView = rootView;
    this.vIvSEnter = vIvSEnter;
    this.vStvRz = vStvRz;
    this.vWidgetBoth = vWidgetBoth;
    this.vWidgetExitAccount = vWidgetExitAccount;
    this.vWidgetExitLogin = vWidgetExitLogin;
    this.vWidgetHeader = vWidgetHeader;
    this.vWidgetModify = vWidgetModify;
    this.vWidgetNickName = vWidgetNickName;
    this.vWidgetPhone = vWidgetPhone;
    this.vWidgetPush = vWidgetPush;
    this.vWidgetRz = vWidgetRz;
    this.vWidgetSex = vWidgetSex;
    this.vWidgetVersion = vWidgetVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout gets its params; attachToParent true requires a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, skipping the return.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // missing. When several views are absent, only the first one in this order is reported.
      id = R.id.vIvSEnter;
      ImageView vIvSEnter = ViewBindings.findChildViewById(rootView, id);
      if (vIvSEnter == null) {
        break missingId;
      }

      id = R.id.vStvRz;
      ShapeTextView vStvRz = ViewBindings.findChildViewById(rootView, id);
      if (vStvRz == null) {
        break missingId;
      }

      id = R.id.vWidgetBoth;
      ItemClickWidget vWidgetBoth = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBoth == null) {
        break missingId;
      }

      id = R.id.vWidgetExitAccount;
      ItemClickWidget vWidgetExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetExitAccount == null) {
        break missingId;
      }

      id = R.id.vWidgetExitLogin;
      ShapeTextView vWidgetExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetExitLogin == null) {
        break missingId;
      }

      id = R.id.vWidgetHeader;
      ItemClickWidget vWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetHeader == null) {
        break missingId;
      }

      id = R.id.vWidgetModify;
      ItemClickWidget vWidgetModify = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetModify == null) {
        break missingId;
      }

      id = R.id.vWidgetNickName;
      ItemClickWidget vWidgetNickName = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetNickName == null) {
        break missingId;
      }

      id = R.id.vWidgetPhone;
      ItemClickWidget vWidgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetPhone == null) {
        break missingId;
      }

      id = R.id.vWidgetPush;
      // findChildViewById casts to the declared type, so a view with this id that is not an
      // ItemSwitchWidget fails with a ClassCastException, not with the missing-view error.
      ItemSwitchWidget vWidgetPush = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetPush == null) {
        break missingId;
      }

      id = R.id.vWidgetRz;
      LinearLayout vWidgetRz = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetRz == null) {
        break missingId;
      }

      id = R.id.vWidgetSex;
      ItemClickWidget vWidgetSex = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSex == null) {
        break missingId;
      }

      id = R.id.vWidgetVersion;
      ItemClickWidget vWidgetVersion = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetVersion == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose top view is not a ScrollView throws a
      // ClassCastException here.
      return new ActSetupBinding((ScrollView) rootView, vIvSEnter, vStvRz, vWidgetBoth,
          vWidgetExitAccount, vWidgetExitLogin, vWidgetHeader, vWidgetModify, vWidgetNickName,
          vWidgetPhone, vWidgetPush, vWidgetRz, vWidgetSex, vWidgetVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows which view was missing, for example the entry name vWidgetPush.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
