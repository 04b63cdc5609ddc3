/*
 * Binds the adapter_order_cancel_popup layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and throws at the first one it
 * cannot find. The result holds the root RelativeLayout and its three children, so callers read
 * them without repeated id lookups.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.home.R;

public final class AdapterOrderCancelPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRbbtn;

  @NonNull
  public final ImageView vRbtnCheck;

  @NonNull
  public final TextView vTvReason;

  /**
   * Private so that every instance comes from bind, after each lookup has returned a non-null
   * view.
   */
  private AdapterOrderCancelPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRbbtn, @NonNull ImageView vRbtnCheck, @NonNull TextView vTvReason) {
    this.rootView = rootView;
    this.rlRbbtn = rlRbbtn;
    this.vRbtnCheck = vRbtnCheck;
    this.vTvReason = vTvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attachment is left to
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_cancel_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderCancelPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. With
    // rlRbbtn found and vRbtnCheck missing, the message ends in id/vRbtnCheck and vTvReason is
    // never looked up.
    missingId: {
      id = R.id.rlRbbtn;
      RelativeLayout rlRbbtn = ViewBindings.findChildViewById(rootView, id);
      if (rlRbbtn == null) {
        break missingId;
      }

      id = R.id.vRbtnCheck;
      ImageView vRbtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (vRbtnCheck == null) {
        break missingId;
      }

      id = R.id.vTvReason;
      TextView vTvReason = ViewBindings.findChildViewById(rootView, id);
      if (vTvReason == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class fails here
      // with ClassCastException.
      return new AdapterOrderCancelPopupBinding((RelativeLayout) rootView, rlRbbtn, vRbtnCheck,
          vTvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
