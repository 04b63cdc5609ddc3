/*
 * Wraps the adapter_online_identify_result_pic layout, a LinearLayout root holding one ImageView
 * found by the vIvIcon id. Inflation ends in bind, which resolves that child or throws, so a built
 * binding always has it.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.pawn.R;

public final class AdapterOnlineIdentifyResultPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the lookup in bind, and final and non-null afterward.
   */
  @NonNull
  public final ImageView vIvIcon;

  private AdapterOnlineIdentifyResultPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvIcon) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineIdentifyResultPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineIdentifyResultPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true. A null parent with that flag
    // set throws at addView.
    View root = inflater.inflate(R.layout.adapter_online_identify_result_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineIdentifyResultPicBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      return new AdapterOnlineIdentifyResultPicBinding((LinearLayout) rootView, vIvIcon);
    }
    // Reached only when vIvIcon was not found, so id still holds R.id.vIvIcon at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
