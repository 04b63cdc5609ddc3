/*
 * Wraps the widget_date_x layout in typed fields. It exposes three LinearLayout holders, four
 * PickerView instances and two TextViews, each found by id under the root. inflate loads the
 * layout and hands the root to bind. bind either builds a binding with every view present or
 * throws NullPointerException naming the first id it could not find.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;
import com.prisavel.base.widget.date.PickerView;

public final class WidgetDateXBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are set once by the private constructor. They are non-null because bind
   * never constructs an instance while any lookup has failed.
   */
  @NonNull
  public final LinearLayout vDayContent;

  @NonNull
  public final LinearLayout vMonthContent;

  @NonNull
  public final PickerView vPvFirst;

  @NonNull
  public final PickerView vPvRc;

  @NonNull
  public final PickerView vPvSec;

  @NonNull
  public final PickerView vPvThird;

  @NonNull
  public final LinearLayout vRcContent;

  @NonNull
  public final TextView vTvCancel;

  @NonNull
  public final TextView vTvDecide;

  /**
   * Parameter order follows bind's return call. Same-typed neighbours, such as the PickerView run,
   * would silently swap if the two orders drifted apart.
   */
  private WidgetDateXBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vDayContent,
      @NonNull LinearLayout vMonthContent, @NonNull PickerView vPvFirst,
      @NonNull PickerView vPvRc, @NonNull PickerView vPvSec, @NonNull PickerView vPvThird,
      @NonNull LinearLayout vRcContent, @NonNull TextView vTvCancel, @NonNull TextView vTvDecide) {
    this.rootView = rootView;
    this.vDayContent = vDayContent;
    this.vMonthContent = vMonthContent;
    this.vPvFirst = vPvFirst;
    this.vPvRc = vPvRc;
    this.vPvSec = vPvSec;
    this.vPvThird = vPvThird;
    this.vRcContent = vRcContent;
    this.vTvCancel = vTvCancel;
    this.vTvDecide = vTvDecide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateXBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The false flag
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.widget_date_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateXBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left either by the return or by a break after a failed lookup. On a break, id
    // holds the id that returned null, e.g. R.id.vPvRc when vDayContent through vPvFirst were
    // found but vPvRc was not.
    missingId: {
      id = R.id.vDayContent;
      LinearLayout vDayContent = ViewBindings.findChildViewById(rootView, id);
      if (vDayContent == null) {
        break missingId;
      }

      id = R.id.vMonthContent;
      LinearLayout vMonthContent = ViewBindings.findChildViewById(rootView, id);
      if (vMonthContent == null) {
        break missingId;
      }

      id = R.id.vPvFirst;
      PickerView vPvFirst = ViewBindings.findChildViewById(rootView, id);
      if (vPvFirst == null) {
        break missingId;
      }

      id = R.id.vPvRc;
      PickerView vPvRc = ViewBindings.findChildViewById(rootView, id);
      if (vPvRc == null) {
        break missingId;
      }

      id = R.id.vPvSec;
      PickerView vPvSec = ViewBindings.findChildViewById(rootView, id);
      if (vPvSec == null) {
        break missingId;
      }

      id = R.id.vPvThird;
      PickerView vPvThird = ViewBindings.findChildViewById(rootView, id);
      if (vPvThird == null) {
        break missingId;
      }

      id = R.id.vRcContent;
      LinearLayout vRcContent = ViewBindings.findChildViewById(rootView, id);
      if (vRcContent == null) {
        break missingId;
      }

      id = R.id.vTvCancel;
      TextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      id = R.id.vTvDecide;
      TextView vTvDecide = ViewBindings.findChildViewById(rootView, id);
      if (vTvDecide == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type fails here with
      // ClassCastException.
      return new WidgetDateXBinding((LinearLayout) rootView, vDayContent, vMonthContent, vPvFirst,
          vPvRc, vPvSec, vPvThird, vRcContent, vTvCancel, vTvDecide);
    }
    // getResourceName converts the failing numeric id into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
