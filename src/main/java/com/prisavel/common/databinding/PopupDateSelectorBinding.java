/*
 * Binds popup_date_selector, whose root is a ShapeLinearLayout with a LinearLayout and five
 * TextViews. Inflation always goes through bind, which resolves the six children in declaration
 * order and constructs the binding only once all are found. getRoot returns the ShapeLinearLayout
 * type, so callers get the shape root without casting.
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

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.common.R;

public final class PopupDateSelectorBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout rather than LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout vDate;

  @NonNull
  public final TextView vTvCancel;

  @NonNull
  public final TextView vTvDate;

  @NonNull
  public final TextView vTvOk;

  @NonNull
  public final TextView vTvPrompt;

  @NonNull
  public final TextView vTvTitle;

  private PopupDateSelectorBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout vDate, @NonNull TextView vTvCancel, @NonNull TextView vTvDate,
      @NonNull TextView vTvOk, @NonNull TextView vTvPrompt, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vDate = vDate;
    this.vTvCancel = vTvCancel;
    this.vTvDate = vTvDate;
    this.vTvOk = vTvOk;
    this.vTvPrompt = vTvPrompt;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only borrows parent's layout params. The optional addView
    // below then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Six lookups run in turn, and the first miss stops the rest. If vTvDate is absent, vTvOk,
      // vTvPrompt and vTvTitle are never searched, and the message names vTvDate.
      id = R.id.vDate;
      LinearLayout vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vTvCancel;
      TextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      id = R.id.vTvDate;
      TextView vTvDate = ViewBindings.findChildViewById(rootView, id);
      if (vTvDate == null) {
        break missingId;
      }

      id = R.id.vTvOk;
      TextView vTvOk = ViewBindings.findChildViewById(rootView, id);
      if (vTvOk == null) {
        break missingId;
      }

      id = R.id.vTvPrompt;
      TextView vTvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vTvPrompt == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Casting to ShapeLinearLayout assumes the layout's root element is that type; any other
      // root raises a ClassCastException here.
      return new PopupDateSelectorBinding((ShapeLinearLayout) rootView, vDate, vTvCancel, vTvDate,
          vTvOk, vTvPrompt, vTvTitle);
    }
    // getResourceName gives the id's resource name, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
