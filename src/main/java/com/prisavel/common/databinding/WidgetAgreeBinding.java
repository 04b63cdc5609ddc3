/*
 * Binds widget_agree, a LinearLayout root with a CheckBox, a LineTextView and a TextView. bind
 * looks up the three children and also exposes the root a second time as vRoot, so rootView and
 * vRoot refer to the same view. A missing child makes bind throw with that child's id name.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.textview.LineTextView;
import com.prisavel.common.R;

public final class WidgetAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox vCbSelected;

  /**
   * Same object as rootView, but public, so callers can reach the root through this field as well
   * as through getRoot.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final LineTextView vTvAgree;

  @NonNull
  public final TextView vTvContent;

  private WidgetAgreeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox vCbSelected,
      @NonNull LinearLayout vRoot, @NonNull LineTextView vTvAgree, @NonNull TextView vTvContent) {
    this.rootView = rootView;
    this.vCbSelected = vCbSelected;
    this.vRoot = vRoot;
    this.vTvAgree = vTvAgree;
    this.vTvContent = vTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the addView below is the only attach step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAgreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.vCbSelected;
      CheckBox vCbSelected = ViewBindings.findChildViewById(rootView, id);
      if (vCbSelected == null) {
        break missingId;
      }

      // vRoot is the root view itself. findChildViewById searches only below rootView, so the root
      // is taken by cast instead of by lookup and is never reported missing.
      LinearLayout vRoot = (LinearLayout) rootView;

      // If vTvAgree is absent, id was just set to R.id.vTvAgree, so that is the name in the
      // message even though vCbSelected was found.
      id = R.id.vTvAgree;
      LineTextView vTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (vTvAgree == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      return new WidgetAgreeBinding((LinearLayout) rootView, vCbSelected, vRoot, vTvAgree,
          vTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
