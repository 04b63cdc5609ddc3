/*
 * Binds the adapter_fee_explain layout: a ShapeLinearLayout root holding six CommonTextWidget rows
 * and a title TextView. inflate builds the tree from the layout resource and hands it to bind.
 * bind resolves each child by id in field order and fails on the first one it cannot find. The
 * result is an immutable holder whose public fields give direct access to each row without further
 * lookups.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.common.widget.common.CommonTextWidget;
import com.brivotra.home.R;

public final class AdapterFeeExplainBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CommonTextWidget complexPayWay;

  @NonNull
  public final CommonTextWidget complexRate;

  @NonNull
  public final CommonTextWidget firstMonthDiscountRate;

  @NonNull
  public final CommonTextWidget interestPayWay;

  @NonNull
  public final CommonTextWidget interestRate;

  @NonNull
  public final CommonTextWidget isFirstMonthDiscountRate;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Only bind calls this, after confirming all seven child views are non-null.
   */
  private AdapterFeeExplainBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CommonTextWidget complexPayWay, @NonNull CommonTextWidget complexRate,
      @NonNull CommonTextWidget firstMonthDiscountRate, @NonNull CommonTextWidget interestPayWay,
      @NonNull CommonTextWidget interestRate, @NonNull CommonTextWidget isFirstMonthDiscountRate,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.complexPayWay = complexPayWay;
    this.complexRate = complexRate;
    this.firstMonthDiscountRate = firstMonthDiscountRate;
    this.interestPayWay = interestPayWay;
    this.interestRate = interestRate;
    this.isFirstMonthDiscountRate = isFirstMonthDiscountRate;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: the inflater only borrows the parent for layout params, and
    // the explicit addView below does the attaching. A null parent with attachToParent true fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_fee_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeeExplainBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path after the block can report exactly which
    // lookup failed.
    int id;
    // A labeled block used as an early exit. Any null lookup jumps past the return to the throw.
    // Example: if complexPayWay and complexRate resolve but firstMonthDiscountRate does not, id
    // stays R.id.firstMonthDiscountRate and the exception names it.
    missingId: {
      id = R.id.complexPayWay;
      CommonTextWidget complexPayWay = ViewBindings.findChildViewById(rootView, id);
      if (complexPayWay == null) {
        break missingId;
      }

      id = R.id.complexRate;
      CommonTextWidget complexRate = ViewBindings.findChildViewById(rootView, id);
      if (complexRate == null) {
        break missingId;
      }

      id = R.id.firstMonthDiscountRate;
      CommonTextWidget firstMonthDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (firstMonthDiscountRate == null) {
        break missingId;
      }

      id = R.id.interestPayWay;
      CommonTextWidget interestPayWay = ViewBindings.findChildViewById(rootView, id);
      if (interestPayWay == null) {
        break missingId;
      }

      id = R.id.interestRate;
      CommonTextWidget interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.isFirstMonthDiscountRate;
      CommonTextWidget isFirstMonthDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (isFirstMonthDiscountRate == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Casting the root can still throw ClassCastException when the top element is not a
      // ShapeLinearLayout.
      return new AdapterFeeExplainBinding((ShapeLinearLayout) rootView, complexPayWay, complexRate,
          firstMonthDiscountRate, interestPayWay, interestRate, isFirstMonthDiscountRate, vTvTitle);
    }
    // Only runs after a break. The resource name of the failed id is appended to the message so
    // the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
