/*
 * Wraps the adapter_free_entry_item layout, a LinearLayout root with an icon ImageView and a title
 * TextView exposed as public fields. Inflation goes through bind, which looks both children up by
 * id, vIvIcon first and then vTvTitle. It builds the binding only when both are found.
 */
package com.xiaofeng.pawn.databinding;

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

import com.xiaofeng.pawn.R;

public final class AdapterFreeEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Private, so instances come only from bind with both children resolved.
   */
  private AdapterFreeEntryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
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
  public static AdapterFreeEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreeEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_free_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreeEntryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the child that
      // was not found.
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

      return new AdapterFreeEntryItemBinding((LinearLayout) rootView, vIvIcon, vTvTitle);
    }
    // Example: with vIvIcon present and vTvTitle absent, id is R.id.vTvTitle here, and the message
    // ends with its full package:id/vTvTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
