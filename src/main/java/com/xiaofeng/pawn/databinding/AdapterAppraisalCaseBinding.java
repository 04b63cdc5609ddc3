/*
 * Gives typed access to the adapter_appraisal_case layout, whose RelativeLayout root contains two
 * ImageViews, a nested RecyclerView, a TextView and a LinearLayout. The three-argument inflate
 * takes LayoutParams from the given parent, optionally attaches, then passes the new root to bind,
 * which resolves the five children in order before constructing the binding.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.pawn.R;

public final class AdapterAppraisalCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvIsTrue;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final LinearLayout vWidgetIcon;

  private AdapterAppraisalCaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull ImageView vIvIsTrue, @NonNull RecyclerView vRvContent, @NonNull TextView vTvTitle,
      @NonNull LinearLayout vWidgetIcon) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vIvIsTrue = vIvIsTrue;
    this.vRvContent = vRvContent;
    this.vTvTitle = vTvTitle;
    this.vWidgetIcon = vWidgetIcon;
  }

  /**
   * Returns the same RelativeLayout the binding was built from; the narrowed return type lets
   * callers use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppraisalCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppraisalCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_appraisal_case, parent, false);
    // Pass true only with a non-null parent; with false the caller is responsible for adding
    // getRoot() to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppraisalCaseBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Lookups stop at the first child not found: if vRvContent is absent, vTvTitle and vWidgetIcon
    // are never searched and the exception names vRvContent.
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vIvIsTrue;
      ImageView vIvIsTrue = ViewBindings.findChildViewById(rootView, id);
      if (vIvIsTrue == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vWidgetIcon;
      LinearLayout vWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIcon == null) {
        break missingId;
      }

      return new AdapterAppraisalCaseBinding((RelativeLayout) rootView, vIvIcon, vIvIsTrue,
          vRvContent, vTvTitle, vWidgetIcon);
    }
    // Reached only via a break, so id is the id of the child that was not found; the
    // NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
