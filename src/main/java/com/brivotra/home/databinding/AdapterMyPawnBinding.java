/*
 * Wraps one inflated adapter_my_pawn layout with a ShapeLinearLayout root, exposing ten views
 * found under the root plus vWidgetIcon, which is the root itself. Both inflate overloads inflate
 * the layout and hand it to bind, and bind also works on a view inflated elsewhere. bind resolves
 * the ten ids in a fixed order and builds the binding only if every one is found. The first id
 * without a matching view ends the search and is named in a NullPointerException, so an instance
 * never holds a null field.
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
import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.brivotra.home.R;

/**
 * A view binding for an XML layout file.
 */
public final class AdapterMyPawnBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it and vWidgetIcon refers to the same object.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView borrowTypeName;

  @NonNull
  public final TextView inPawnAmount;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView pawnName;

  @NonNull
  public final TextView serviceOrderName;

  @NonNull
  public final TextView serviceOrderStatusName;

  @NonNull
  public final TextView submitTime;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this id.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ShapeTextView vStvSign;

  @NonNull
  public final TextView vTvDec;

  /**
   * Not searched for: bind stores the root itself here.
   */
  @NonNull
  public final ShapeLinearLayout vWidgetIcon;

  private AdapterMyPawnBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView borrowTypeName, @NonNull TextView inPawnAmount,
      @NonNull TextView orderNo, @NonNull TextView pawnName,
      @NonNull TextView serviceOrderName, @NonNull TextView serviceOrderStatusName,
      @NonNull TextView submitTime, @NonNull View vLine, @NonNull ShapeTextView vStvSign,
      @NonNull TextView vTvDec, @NonNull ShapeLinearLayout vWidgetIcon) {
    this.rootView = rootView;
    this.borrowTypeName = borrowTypeName;
    this.inPawnAmount = inPawnAmount;
    this.orderNo = orderNo;
    this.pawnName = pawnName;
    this.serviceOrderName = serviceOrderName;
    this.serviceOrderStatusName = serviceOrderStatusName;
    this.submitTime = submitTime;
    this.vLine = vLine;
    this.vStvSign = vStvSign;
    this.vTvDec = vTvDec;
    this.vWidgetIcon = vWidgetIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyPawnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyPawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root; a given parent only supplies layout
    // params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.adapter_my_pawn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyPawnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block and goes to the exception with id still set to the lookup that
    // failed; for example, if the first nine views are found but vTvDec is not, id holds
    // R.id.vTvDec and the message names it.
    missingId: {
      id = R.id.borrowTypeName;
      // findChildViewById searches below rootView only and yields null when no child has the id.
      TextView borrowTypeName = ViewBindings.findChildViewById(rootView, id);
      if (borrowTypeName == null) {
        break missingId;
      }

      id = R.id.inPawnAmount;
      TextView inPawnAmount = ViewBindings.findChildViewById(rootView, id);
      if (inPawnAmount == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pawnName;
      TextView pawnName = ViewBindings.findChildViewById(rootView, id);
      if (pawnName == null) {
        break missingId;
      }

      id = R.id.serviceOrderName;
      TextView serviceOrderName = ViewBindings.findChildViewById(rootView, id);
      if (serviceOrderName == null) {
        break missingId;
      }

      id = R.id.serviceOrderStatusName;
      TextView serviceOrderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (serviceOrderStatusName == null) {
        break missingId;
      }

      id = R.id.submitTime;
      TextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vStvSign;
      ShapeTextView vStvSign = ViewBindings.findChildViewById(rootView, id);
      if (vStvSign == null) {
        break missingId;
      }

      id = R.id.vTvDec;
      TextView vTvDec = ViewBindings.findChildViewById(rootView, id);
      if (vTvDec == null) {
        break missingId;
      }

      // A child search cannot return the root, so it is taken directly; the cast throws
      // ClassCastException if the root is not a ShapeLinearLayout.
      ShapeLinearLayout vWidgetIcon = (ShapeLinearLayout) rootView;

      return new AdapterMyPawnBinding((ShapeLinearLayout) rootView, borrowTypeName, inPawnAmount,
          orderNo, pawnName, serviceOrderName, serviceOrderStatusName, submitTime, vLine, vStvSign,
          vTvDec, vWidgetIcon);
    }
    // Turns the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
