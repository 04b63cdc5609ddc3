/*
 * Binds act_voucher_detail, a RelativeLayout root with two required children: a TextView and a
 * LinearLayout. inflate creates the tree and calls bind. bind looks up both children in order and
 * creates the binding only if both exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.home.R;

/**
 *
 * ViewBinding for activity act_voucher_detail.xml
 * 
 */
public final class ActVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vTvOrder;

  @NonNull
  public final LinearLayout vWidgetBtn;

  private ActVoucherDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView vTvOrder,
      @NonNull LinearLayout vWidgetBtn) {
    this.rootView = rootView;
    this.vTvOrder = vTvOrder;
    this.vWidgetBtn = vWidgetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attachToParent decides separately whether addView runs, so
    // passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVoucherDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere inside this labeled block skips the return and reaches the exception,
    // with id still holding the failed lookup's id.
    missingId: {
      id = R.id.vTvOrder;
      TextView vTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (vTvOrder == null) {
        break missingId;
      }

      // This lookup runs only after vTvOrder was found, so an exception names vWidgetBtn only when
      // vTvOrder is present.
      id = R.id.vWidgetBtn;
      LinearLayout vWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetBtn == null) {
        break missingId;
      }

      // The root is cast without a check; a top view other than a RelativeLayout fails with a
      // ClassCastException.
      return new ActVoucherDetailBinding((RelativeLayout) rootView, vTvOrder, vWidgetBtn);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
