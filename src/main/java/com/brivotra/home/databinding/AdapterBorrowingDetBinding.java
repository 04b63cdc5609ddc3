/*
 * Holds typed references to the views of the adapter_borrowing_det layout: a ShapeLinearLayout
 * root, seven CommonTextWidget rows and one title TextView. Callers either use inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree they already have. bind finds
 * each child by id and builds the object only when all of them are present, so a finished instance
 * never holds a null view. Every field is final and is set once in the private constructor.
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

public final class AdapterBorrowingDetBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CommonTextWidget borrowDays;

  @NonNull
  public final CommonTextWidget discountRate;

  @NonNull
  public final CommonTextWidget maxCreditAmount;

  @NonNull
  public final CommonTextWidget maxPrincipalAmount;

  @NonNull
  public final CommonTextWidget pawnEndDate;

  @NonNull
  public final CommonTextWidget pawnStartDate;

  @NonNull
  public final CommonTextWidget pawnTotalAmount;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private AdapterBorrowingDetBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CommonTextWidget borrowDays, @NonNull CommonTextWidget discountRate,
      @NonNull CommonTextWidget maxCreditAmount, @NonNull CommonTextWidget maxPrincipalAmount,
      @NonNull CommonTextWidget pawnEndDate, @NonNull CommonTextWidget pawnStartDate,
      @NonNull CommonTextWidget pawnTotalAmount, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.borrowDays = borrowDays;
    this.discountRate = discountRate;
    this.maxCreditAmount = maxCreditAmount;
    this.maxPrincipalAmount = maxPrincipalAmount;
    this.pawnEndDate = pawnEndDate;
    this.pawnStartDate = pawnStartDate;
    this.pawnTotalAmount = pawnTotalAmount;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBorrowingDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBorrowingDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params from
    // it without adding the view. The view is added below only when asked. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_borrowing_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBorrowingDetBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after an early exit it names the view that was not
    // found.
    int id;
    // Each lookup leaves this block on null, and only reaching the return at its end means all
    // eight views exist. Example: if borrowDays is found but discountRate is not, id is
    // R.id.discountRate when the break runs, and the message names that id.
    missingId: {
      id = R.id.borrowDays;
      CommonTextWidget borrowDays = ViewBindings.findChildViewById(rootView, id);
      if (borrowDays == null) {
        break missingId;
      }

      id = R.id.discountRate;
      CommonTextWidget discountRate = ViewBindings.findChildViewById(rootView, id);
      if (discountRate == null) {
        break missingId;
      }

      id = R.id.maxCreditAmount;
      CommonTextWidget maxCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxCreditAmount == null) {
        break missingId;
      }

      id = R.id.maxPrincipalAmount;
      CommonTextWidget maxPrincipalAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxPrincipalAmount == null) {
        break missingId;
      }

      id = R.id.pawnEndDate;
      CommonTextWidget pawnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (pawnEndDate == null) {
        break missingId;
      }

      id = R.id.pawnStartDate;
      CommonTextWidget pawnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (pawnStartDate == null) {
        break missingId;
      }

      id = R.id.pawnTotalAmount;
      CommonTextWidget pawnTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (pawnTotalAmount == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ShapeLinearLayout, even when
      // every child was found.
      return new AdapterBorrowingDetBinding((ShapeLinearLayout) rootView, borrowDays, discountRate,
          maxCreditAmount, maxPrincipalAmount, pawnEndDate, pawnStartDate, pawnTotalAmount,
          vTvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
