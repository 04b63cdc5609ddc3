/*
 * Binds popup_pawn_list: a LinearLayout root with an AppBarWidget and an androidx RecyclerView.
 * bind looks up the app bar and then the list, each by id beneath the root. It returns a binding
 * only when both exist, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.AppBarWidget;
import com.brivotra.home.R;

public final class PopupPawnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarWidget vAppBar;

  /**
   * A plain androidx RecyclerView, unlike the SuperRecyclerView used in the other list layouts
   * here.
   */
  @NonNull
  public final RecyclerView vRvContent;

  private PopupPawnListBinding(@NonNull LinearLayout rootView, @NonNull AppBarWidget vAppBar,
      @NonNull RecyclerView vRvContent) {
    this.rootView = rootView;
    this.vAppBar = vAppBar;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPawnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPawnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_pawn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPawnListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vAppBar;
      AppBarWidget vAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vAppBar == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      // findChildViewById infers the RecyclerView type from the assignment. A view with this id
      // but another type would fail with ClassCastException rather than returning null.
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      // Both children were found, so the binding is built with the root cast to LinearLayout.
      return new PopupPawnListBinding((LinearLayout) rootView, vAppBar, vRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
