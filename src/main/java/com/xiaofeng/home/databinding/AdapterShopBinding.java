/*
 * Holds typed references to the seven views of the adapter_shop layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which builds the tree and delegates to
 * bind, or they call bind directly on an existing tree. bind resolves each id in a fixed order and
 * throws as soon as one is absent, so a returned binding always has every field set.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.textview.XLineTextView;
import com.prisavel.common.widget.common.AemstelTextView;
import com.prisavel.common.widget.common.CollectWidget;
import com.xiaofeng.home.R;

public final class AdapterShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final XLineTextView vTvOldPrice;

  @NonNull
  public final AemstelTextView vTvPlatformPrice;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final View vViewBg;

  @NonNull
  public final CollectWidget vWidgetCollect;

  @NonNull
  public final LinearLayout vWidgetRoot;

  private AdapterShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull XLineTextView vTvOldPrice, @NonNull AemstelTextView vTvPlatformPrice,
      @NonNull TextView vTvTitle, @NonNull View vViewBg, @NonNull CollectWidget vWidgetCollect,
      @NonNull LinearLayout vWidgetRoot) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vTvOldPrice = vTvOldPrice;
    this.vTvPlatformPrice = vTvPlatformPrice;
    this.vTvTitle = vTvTitle;
    this.vViewBg = vViewBg;
    this.vWidgetCollect = vWidgetCollect;
    this.vWidgetRoot = vWidgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the parent supply layout params for the
    // root without adding it. The explicit addView then attaches only when asked. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in field order: vIvIcon, vTvOldPrice, vTvPlatformPrice, vTvTitle, vViewBg,
      // vWidgetCollect, vWidgetRoot. If vIvIcon is found but vTvOldPrice is not, id still holds
      // R.id.vTvOldPrice when the block exits, and the later ids are never searched.
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vTvOldPrice;
      XLineTextView vTvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvOldPrice == null) {
        break missingId;
      }

      id = R.id.vTvPlatformPrice;
      AemstelTextView vTvPlatformPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvPlatformPrice == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vViewBg;
      View vViewBg = ViewBindings.findChildViewById(rootView, id);
      if (vViewBg == null) {
        break missingId;
      }

      id = R.id.vWidgetCollect;
      CollectWidget vWidgetCollect = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetCollect == null) {
        break missingId;
      }

      id = R.id.vWidgetRoot;
      LinearLayout vWidgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetRoot == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another view type
      // fails with a ClassCastException even when all children exist.
      return new AdapterShopBinding((RelativeLayout) rootView, vIvIcon, vTvOldPrice,
          vTvPlatformPrice, vTvTitle, vViewBg, vWidgetCollect, vWidgetRoot);
    }
    // getResourceName turns the integer id into its full resource name, so the exception names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
