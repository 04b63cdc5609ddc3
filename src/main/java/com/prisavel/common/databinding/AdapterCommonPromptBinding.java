/*
 * Binds the adapter_common_prompt layout, a LinearLayout root with an ImageView and a TextView, to
 * the final fields vIvIcon and vTvTitle. Callers either inflate a new tree or pass an existing
 * root to bind; both paths verify the two views and throw naming the first one missing.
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

import com.prisavel.common.R;

public final class AdapterCommonPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvTitle;

  private AdapterCommonPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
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
  public static AdapterCommonPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_common_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonPromptBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so when both are missing the error reports vIvIcon.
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

      // All fields are final and set once here, so the binding keeps the same view references for
      // its lifetime.
      return new AdapterCommonPromptBinding((LinearLayout) rootView, vIvIcon, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time rather than as a later null dereference in caller
    // code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
