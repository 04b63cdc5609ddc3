/*
 * Binds dialog_opt_address, a LinearLayout root with two RecyclerViews and two TextViews. Callers
 * inflate through either overload or bind an existing tree. bind checks the four children in
 * sequence and constructs the binding only when all are present; otherwise it throws with the name
 * of the first absent id.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class DialogOptAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRvAddress;

  @NonNull
  public final RecyclerView vRvTab;

  @NonNull
  public final TextView vTvCancel;

  @NonNull
  public final TextView vTvSelector;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogOptAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRvAddress, @NonNull RecyclerView vRvTab, @NonNull TextView vTvCancel,
      @NonNull TextView vTvSelector) {
    this.rootView = rootView;
    this.vRvAddress = vRvAddress;
    this.vRvTab = vRvTab;
    this.vTvCancel = vTvCancel;
    this.vTvSelector = vTvSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the single addView below is the only attach
    // step, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_opt_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the view that
      // was not found. For example, a missing vTvSelector reaches the throw with id equal to
      // R.id.vTvSelector.
      id = R.id.vRvAddress;
      RecyclerView vRvAddress = ViewBindings.findChildViewById(rootView, id);
      if (vRvAddress == null) {
        break missingId;
      }

      id = R.id.vRvTab;
      RecyclerView vRvTab = ViewBindings.findChildViewById(rootView, id);
      if (vRvTab == null) {
        break missingId;
      }

      id = R.id.vTvCancel;
      TextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      id = R.id.vTvSelector;
      TextView vTvSelector = ViewBindings.findChildViewById(rootView, id);
      if (vTvSelector == null) {
        break missingId;
      }

      return new DialogOptAddressBinding((LinearLayout) rootView, vRvAddress, vRvTab, vTvCancel,
          vTvSelector);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
