/*
 * Binds popup_explain, a ShapeLinearLayout root containing an ImageView, a RecyclerView and three
 * TextViews. Callers inflate a fresh tree or bind one already built. In both cases bind finds each
 * child in the order the fields are declared. It returns a binding whose getRoot is the same view
 * it was given.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.common.R;

public final class PopupExplainBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final RecyclerView vRvPrompt;

  @NonNull
  public final TextView vTvOk;

  @NonNull
  public final TextView vTvPromptStart;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Private constructor: bind is the only place that creates instances, and it does so only after
   * every lookup succeeded, which is what makes the non-null fields hold.
   */
  private PopupExplainBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView vIvClose,
      @NonNull RecyclerView vRvPrompt, @NonNull TextView vTvOk, @NonNull TextView vTvPromptStart,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vRvPrompt = vRvPrompt;
    this.vTvOk = vTvOk;
    this.vTvPromptStart = vTvPromptStart;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout params while leaving
    // the decision to attach to attachToParent.
    View root = inflater.inflate(R.layout.popup_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself. A null result
      // breaks out with id still set, so for a missing vRvPrompt the message names vRvPrompt
      // rather than vIvClose.
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vRvPrompt;
      RecyclerView vRvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vRvPrompt == null) {
        break missingId;
      }

      id = R.id.vTvOk;
      TextView vTvOk = ViewBindings.findChildViewById(rootView, id);
      if (vTvOk == null) {
        break missingId;
      }

      id = R.id.vTvPromptStart;
      TextView vTvPromptStart = ViewBindings.findChildViewById(rootView, id);
      if (vTvPromptStart == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // A root of any type other than ShapeLinearLayout fails this cast.
      return new PopupExplainBinding((ShapeLinearLayout) rootView, vIvClose, vRvPrompt, vTvOk,
          vTvPromptStart, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
