/*
 * Wraps one inflated adapter_my_identify_list layout with a ShapeLinearLayout root, exposing seven
 * child views plus vWidgetIcon, which is the root itself. Both inflate overloads inflate the
 * layout and then call bind, which can also be used alone on a view inflated elsewhere. bind looks
 * up the seven child ids in declaration order, stops at the first one with no matching view and
 * throws a NullPointerException naming that id. The binding is built only when all seven are
 * found, so none of its fields is null.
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
import com.prisavel.base.widget.shape.view.ShapeView;
import com.brivotra.home.R;

/**
 * A view binding for an XML layout file.
 */
public final class AdapterMyIdentifyListBinding implements ViewBinding {
  /**
   * The same object as vWidgetIcon; getRoot hands it back.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView appraisalSn;

  @NonNull
  public final TextView appraiser;

  @NonNull
  public final TextView trademarkName;

  @NonNull
  public final ShapeView vSvFlag;

  @NonNull
  public final ShapeTextView vTvGoPic;

  @NonNull
  public final TextView vTvStatus;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final ShapeLinearLayout vWidgetIcon;

  private AdapterMyIdentifyListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView addTime, @NonNull TextView appraisalSn, @NonNull TextView appraiser,
      @NonNull TextView trademarkName, @NonNull ShapeView vSvFlag,
      @NonNull ShapeTextView vTvGoPic, @NonNull TextView vTvStatus,
      @NonNull ShapeLinearLayout vWidgetIcon) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.appraisalSn = appraisalSn;
    this.appraiser = appraiser;
    this.trademarkName = trademarkName;
    this.vSvFlag = vSvFlag;
    this.vTvGoPic = vTvGoPic;
    this.vTvStatus = vTvStatus;
    this.vWidgetIcon = vWidgetIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyIdentifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyIdentifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; a non-null parent still
    // shapes its layout params, and attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.adapter_my_identify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyIdentifyListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break jumps straight to the exception after this block with id left at the failed lookup;
    // for example, a missing appraiser stops the search before trademarkName is tried, and the
    // message names appraiser's id.
    missingId: {
      id = R.id.addTime;
      TextView addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.appraisalSn;
      TextView appraisalSn = ViewBindings.findChildViewById(rootView, id);
      if (appraisalSn == null) {
        break missingId;
      }

      id = R.id.appraiser;
      TextView appraiser = ViewBindings.findChildViewById(rootView, id);
      if (appraiser == null) {
        break missingId;
      }

      id = R.id.trademarkName;
      TextView trademarkName = ViewBindings.findChildViewById(rootView, id);
      if (trademarkName == null) {
        break missingId;
      }

      id = R.id.vSvFlag;
      ShapeView vSvFlag = ViewBindings.findChildViewById(rootView, id);
      if (vSvFlag == null) {
        break missingId;
      }

      id = R.id.vTvGoPic;
      ShapeTextView vTvGoPic = ViewBindings.findChildViewById(rootView, id);
      if (vTvGoPic == null) {
        break missingId;
      }

      id = R.id.vTvStatus;
      TextView vTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (vTvStatus == null) {
        break missingId;
      }

      // The root is taken directly because a child search never returns rootView itself; the cast
      // throws ClassCastException if the root is not a ShapeLinearLayout.
      ShapeLinearLayout vWidgetIcon = (ShapeLinearLayout) rootView;

      return new AdapterMyIdentifyListBinding((ShapeLinearLayout) rootView, addTime, appraisalSn,
          appraiser, trademarkName, vSvFlag, vTvGoPic, vTvStatus, vWidgetIcon);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
