/*
 * Binds popup_fee_explain: a LinearLayout root holding an AppBarWidget and a SuperRecyclerView.
 * inflate builds the tree and bind resolves the app bar first, then the list. Only when both are
 * found does it return an instance, whose getRoot gives the LinearLayout for placing the popup.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.AppBarWidget;
import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.brivotra.home.R;

public final class PopupFeeExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarWidget vAppBar;

  @NonNull
  public final SuperRecyclerView vRvContent;

  private PopupFeeExplainBinding(@NonNull LinearLayout rootView, @NonNull AppBarWidget vAppBar,
      @NonNull SuperRecyclerView vRvContent) {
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
  public static PopupFeeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFeeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.popup_fee_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFeeExplainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. For example, if the app bar is present but the list
    // is not, it ends as the list's id and that name appears in the exception.
    int id;
    missingId: {
      id = R.id.vAppBar;
      AppBarWidget vAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vAppBar == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root has another type.
      return new PopupFeeExplainBinding((LinearLayout) rootView, vAppBar, vRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a non-null field is never left empty in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
