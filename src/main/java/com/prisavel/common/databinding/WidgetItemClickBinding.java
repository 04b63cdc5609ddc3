/*
 * Gives typed access to the five children of the widget_item_click layout, two ImageViews, a
 * ShapeView and two TextViews, plus its LinearLayout root. inflate builds the tree and hands the
 * root to bind, which resolves the children by id in order and throws NullPointerException naming
 * the first that is absent. Only a fully resolved set reaches the private constructor, so every
 * public field is non-null once a binding exists.
 */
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

import com.prisavel.base.widget.shape.view.ShapeView;
import com.prisavel.common.R;

public final class WidgetItemClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvEnter;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ShapeView vSvNews;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Private; bind is the only caller and supplies views it has checked for null.
   */
  private WidgetItemClickBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvEnter,
      @NonNull ImageView vIvIcon, @NonNull ShapeView vSvNews, @NonNull TextView vTvContent,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvEnter = vIvEnter;
    this.vIvIcon = vIvIcon;
    this.vSvNews = vSvNews;
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout's root; addView then attaches
    // it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_item_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemClickBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // For example, if vIvEnter, vIvIcon and vSvNews resolve but vTvContent does not, id holds the
    // vTvContent id at the break and vTvTitle is never looked up.
    missingId: {
      id = R.id.vIvEnter;
      ImageView vIvEnter = ViewBindings.findChildViewById(rootView, id);
      if (vIvEnter == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vSvNews;
      ShapeView vSvNews = ViewBindings.findChildViewById(rootView, id);
      if (vSvNews == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here; reached only after all
      // five lookups succeed.
      return new WidgetItemClickBinding((LinearLayout) rootView, vIvEnter, vIvIcon, vSvNews,
          vTvContent, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
