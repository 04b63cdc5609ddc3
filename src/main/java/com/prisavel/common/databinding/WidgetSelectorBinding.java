package com.prisavel.common.databinding;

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

import com.prisavel.common.R;

public final class WidgetSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvEnter;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvFlag;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final LinearLayout vWidgetSelector;

  private WidgetSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvEnter,
      @NonNull TextView vTvContent, @NonNull TextView vTvFlag, @NonNull TextView vTvTitle,
      @NonNull LinearLayout vWidgetSelector) {
    this.rootView = rootView;
    this.vIvEnter = vIvEnter;
    this.vTvContent = vTvContent;
    this.vTvFlag = vTvFlag;
    this.vTvTitle = vTvTitle;
    this.vWidgetSelector = vWidgetSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vIvEnter;
      ImageView vIvEnter = ViewBindings.findChildViewById(rootView, id);
      if (vIvEnter == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvFlag;
      TextView vTvFlag = ViewBindings.findChildViewById(rootView, id);
      if (vTvFlag == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vWidgetSelector;
      LinearLayout vWidgetSelector = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetSelector == null) {
        break missingId;
      }

      return new WidgetSelectorBinding((LinearLayout) rootView, vIvEnter, vTvContent, vTvFlag,
          vTvTitle, vWidgetSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
