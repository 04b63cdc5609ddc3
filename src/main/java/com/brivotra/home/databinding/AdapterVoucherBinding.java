/*
 * Binds the adapter_voucher layout to typed fields: a ShapeLinearLayout root with an ImageView, a
 * ShapeTextView and two TextViews. inflate creates the tree and hands it to bind. bind finds each
 * child by id in order and throws at the first absent one, so a returned binding never holds a
 * null field.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.brivotra.home.R;

public final class AdapterVoucherBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView vIvEnter;

  /**
   * The view found under vStvSignUp must be a ShapeTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView vStvSignUp;

  @NonNull
  public final TextView vTvDate;

  @NonNull
  public final TextView vTvName;

  private AdapterVoucherBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView vIvEnter,
      @NonNull ShapeTextView vStvSignUp, @NonNull TextView vTvDate, @NonNull TextView vTvName) {
    this.rootView = rootView;
    this.vIvEnter = vIvEnter;
    this.vStvSignUp = vStvSignUp;
    this.vTvDate = vTvDate;
    this.vTvName = vTvName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The view joins it through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. If only vTvName is missing, the three earlier
    // lookups succeed, and the message names vTvName, the last id tried.
    missingId: {
      id = R.id.vIvEnter;
      ImageView vIvEnter = ViewBindings.findChildViewById(rootView, id);
      if (vIvEnter == null) {
        break missingId;
      }

      id = R.id.vStvSignUp;
      ShapeTextView vStvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (vStvSignUp == null) {
        break missingId;
      }

      id = R.id.vTvDate;
      TextView vTvDate = ViewBindings.findChildViewById(rootView, id);
      if (vTvDate == null) {
        break missingId;
      }

      id = R.id.vTvName;
      TextView vTvName = ViewBindings.findChildViewById(rootView, id);
      if (vTvName == null) {
        break missingId;
      }

      return new AdapterVoucherBinding((ShapeLinearLayout) rootView, vIvEnter, vStvSignUp, vTvDate,
          vTvName);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
