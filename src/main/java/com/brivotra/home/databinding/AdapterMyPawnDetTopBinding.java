/*
 * Wraps one inflated adapter_my_pawn_det_top layout with a ShapeLinearLayout root, exposing four
 * child views found by id plus vWidgetIcon, which is the root itself. The inflate overloads create
 * the view and call bind, which can also bind a view inflated elsewhere. bind resolves the four
 * ids in order and builds the binding only when all are found. The first missing one is named in a
 * NullPointerException.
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
import com.brivotra.home.R;

/**
 * A view binding for an XML layout file.
 */
public final class AdapterMyPawnDetTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as vWidgetIcon.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView inPawnAmount;

  @NonNull
  public final TextView maxPrincipalAmount;

  @NonNull
  public final TextView pawnDate;

  @NonNull
  public final TextView serviceOrderStatusName;

  /**
   * Holds the root view, assigned directly in bind rather than found by id.
   */
  @NonNull
  public final ShapeLinearLayout vWidgetIcon;

  private AdapterMyPawnDetTopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView inPawnAmount, @NonNull TextView maxPrincipalAmount,
      @NonNull TextView pawnDate, @NonNull TextView serviceOrderStatusName,
      @NonNull ShapeLinearLayout vWidgetIcon) {
    this.rootView = rootView;
    this.inPawnAmount = inPawnAmount;
    this.maxPrincipalAmount = maxPrincipalAmount;
    this.pawnDate = pawnDate;
    this.serviceOrderStatusName = serviceOrderStatusName;
    this.vWidgetIcon = vWidgetIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyPawnDetTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyPawnDetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root; a given parent still supplies layout params,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.adapter_my_pawn_det_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyPawnDetTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break jumps to the exception with id left at the failed lookup; for example, if
    // inPawnAmount and maxPrincipalAmount are found but pawnDate is not, the message names
    // pawnDate's id and serviceOrderStatusName is never searched.
    missingId: {
      id = R.id.inPawnAmount;
      TextView inPawnAmount = ViewBindings.findChildViewById(rootView, id);
      if (inPawnAmount == null) {
        break missingId;
      }

      id = R.id.maxPrincipalAmount;
      TextView maxPrincipalAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxPrincipalAmount == null) {
        break missingId;
      }

      id = R.id.pawnDate;
      TextView pawnDate = ViewBindings.findChildViewById(rootView, id);
      if (pawnDate == null) {
        break missingId;
      }

      id = R.id.serviceOrderStatusName;
      TextView serviceOrderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (serviceOrderStatusName == null) {
        break missingId;
      }

      // A child search cannot find the root, so it is taken directly; the cast throws
      // ClassCastException if the root is not a ShapeLinearLayout.
      ShapeLinearLayout vWidgetIcon = (ShapeLinearLayout) rootView;

      return new AdapterMyPawnDetTopBinding((ShapeLinearLayout) rootView, inPawnAmount,
          maxPrincipalAmount, pawnDate, serviceOrderStatusName, vWidgetIcon);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
