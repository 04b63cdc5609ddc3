/*
 * Binds the adapter_share layout: an ImageView and a TextView under a LinearLayout root. inflate
 * creates the views and hands the root to bind, which finds both children by id and stores them
 * through the private constructor, or throws if either is absent.
 */
package com.xiaofeng.home.databinding;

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

import com.xiaofeng.home.R;

public final class AdapterShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvTitle;

  private AdapterShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout params from XML remain unresolved until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so the return is the item
    // root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // vIvIcon is searched before vTvTitle; if vIvIcon is missing, id is R.id.vIvIcon at the break
    // and vTvTitle is never searched.
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Requires both views and a LinearLayout root, otherwise the cast throws ClassCastException.
      return new AdapterShareBinding((LinearLayout) rootView, vIvIcon, vTvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
