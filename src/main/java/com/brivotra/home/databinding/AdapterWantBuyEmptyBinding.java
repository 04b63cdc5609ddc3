/*
 * Binds the adapter_want_buy_empty layout to a LinearLayout root, an ImageView and two TextViews,
 * vTvQg and vTvText. inflate builds the tree, and bind resolves the three children by id in order,
 * throwing with the name of the first one absent.
 */
package com.brivotra.home.databinding;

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

import com.brivotra.home.R;

/**
 * Instances do not change: every field is final and set once by the private constructor.
 */
public final class AdapterWantBuyEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvQg;

  @NonNull
  public final TextView vTvText;

  private AdapterWantBuyEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull TextView vTvQg, @NonNull TextView vTvText) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vTvQg = vTvQg;
    this.vTvText = vTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWantBuyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWantBuyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the root separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_want_buy_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWantBuyEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if vIvIcon is absent the block exits at once with id at
    // R.id.vIvIcon, and neither TextView is searched.
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vTvQg;
      TextView vTvQg = ViewBindings.findChildViewById(rootView, id);
      if (vTvQg == null) {
        break missingId;
      }

      id = R.id.vTvText;
      TextView vTvText = ViewBindings.findChildViewById(rootView, id);
      if (vTvText == null) {
        break missingId;
      }

      return new AdapterWantBuyEmptyBinding((LinearLayout) rootView, vIvIcon, vTvQg, vTvText);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
