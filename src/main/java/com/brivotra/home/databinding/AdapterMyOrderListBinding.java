/*
 * Wraps one inflated adapter_my_order_list layout with a ShapeLinearLayout root, exposing seven
 * child views found by id plus vWidgetIcon, which is the root itself. The inflate overloads create
 * the view and pass it to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind resolves the seven ids in declaration order and constructs the binding only if all are
 * found. Otherwise the first missing id is reported in a NullPointerException.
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
import com.prisavel.base.widget.shape.view.ShapeView;
import com.brivotra.home.R;

/**
 * A view binding for an XML layout file.
 */
public final class AdapterMyOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to vWidgetIcon.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeView vSvFlag;

  @NonNull
  public final TextView vTvDate;

  @NonNull
  public final TextView vTvName;

  @NonNull
  public final TextView vTvReserveSn;

  @NonNull
  public final TextView vTvShowroomName;

  @NonNull
  public final TextView vTvStatus;

  @NonNull
  public final TextView vTvTypeName;

  /**
   * Assigned the root view in bind rather than found among its children.
   */
  @NonNull
  public final ShapeLinearLayout vWidgetIcon;

  private AdapterMyOrderListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeView vSvFlag, @NonNull TextView vTvDate, @NonNull TextView vTvName,
      @NonNull TextView vTvReserveSn, @NonNull TextView vTvShowroomName,
      @NonNull TextView vTvStatus, @NonNull TextView vTvTypeName,
      @NonNull ShapeLinearLayout vWidgetIcon) {
    this.rootView = rootView;
    this.vSvFlag = vSvFlag;
    this.vTvDate = vTvDate;
    this.vTvName = vTvName;
    this.vTvReserveSn = vTvReserveSn;
    this.vTvShowroomName = vTvShowroomName;
    this.vTvStatus = vTvStatus;
    this.vTvTypeName = vTvTypeName;
    this.vWidgetIcon = vWidgetIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; the
    // optional addView below attaches it when requested.
    View root = inflater.inflate(R.layout.adapter_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyOrderListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block lands on the exception with id holding the failed lookup;
    // for example, if vSvFlag and vTvDate are found but vTvName is not, the message names
    // vTvName's id and later ids are never searched.
    missingId: {
      id = R.id.vSvFlag;
      // findChildViewById looks only below rootView, not at rootView itself, and yields null when
      // no child has the id.
      ShapeView vSvFlag = ViewBindings.findChildViewById(rootView, id);
      if (vSvFlag == null) {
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

      id = R.id.vTvReserveSn;
      TextView vTvReserveSn = ViewBindings.findChildViewById(rootView, id);
      if (vTvReserveSn == null) {
        break missingId;
      }

      id = R.id.vTvShowroomName;
      TextView vTvShowroomName = ViewBindings.findChildViewById(rootView, id);
      if (vTvShowroomName == null) {
        break missingId;
      }

      id = R.id.vTvStatus;
      TextView vTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (vTvStatus == null) {
        break missingId;
      }

      id = R.id.vTvTypeName;
      TextView vTvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vTvTypeName == null) {
        break missingId;
      }

      // Taken from the root because a child search cannot find it; the cast throws
      // ClassCastException if the root is not a ShapeLinearLayout.
      ShapeLinearLayout vWidgetIcon = (ShapeLinearLayout) rootView;

      return new AdapterMyOrderListBinding((ShapeLinearLayout) rootView, vSvFlag, vTvDate, vTvName,
          vTvReserveSn, vTvShowroomName, vTvStatus, vTvTypeName, vWidgetIcon);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
