/*
 * Wraps the adapter_appraisal_case_pic layout, whose root is a WHLinearLayout with one required
 * ImageView child. inflate creates the tree and hands it to bind, which finds vIvIcon, casts the
 * root and constructs the binding, or throws if the child is absent.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.common.WHLinearLayout;
import com.xiaofeng.pawn.R;

public final class AdapterAppraisalCasePicBinding implements ViewBinding {
  @NonNull
  private final WHLinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  private AdapterAppraisalCasePicBinding(@NonNull WHLinearLayout rootView,
      @NonNull ImageView vIvIcon) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
  }

  @Override
  @NonNull
  public WHLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppraisalCasePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppraisalCasePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_appraisal_case_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppraisalCasePicBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      // vIvIcon is the only lookup, so reaching this line means the one required child exists.
      return new AdapterAppraisalCasePicBinding((WHLinearLayout) rootView, vIvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
