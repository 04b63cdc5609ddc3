/*
 * Wraps the widget_date layout in typed fields. inflate loads the layout and passes its root to
 * bind, which looks up eleven required child views by id: four LinearLayout holders, five
 * PickerView instances and two TextViews. Only bind calls the private constructor, and it does so
 * only after every lookup has succeeded, so each public field is non-null for the life of the
 * binding. The root is kept private and is reached through getRoot.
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

public final class WidgetDateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is a descendant of rootView found by its matching R.id name. The
   * field is final and set once, so it points to the view that existed at bind time.
   */
  @NonNull
  public final LinearLayout vDayContent;

  @NonNull
  public final LinearLayout vHourContent;

  @NonNull
  public final LinearLayout vMinuteContent;

  @NonNull
  public final LinearLayout vMonthContent;

  @NonNull
  public final PickerView vPvFirst;

  @NonNull
  public final PickerView vPvHour;

  @NonNull
  public final PickerView vPvMinute;

  @NonNull
  public final PickerView vPvSec;

  @NonNull
  public final PickerView vPvThird;

  @NonNull
  public final TextView vTvCancel;

  @NonNull
  public final TextView vTvDecide;

  /**
   * Reached only from bind after all eleven lookups pass. The argument order here must match the
   * order in bind's return statement, because several parameters share the same type and a swap
   * would still compile.
   */
  private WidgetDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vDayContent,
      @NonNull LinearLayout vHourContent, @NonNull LinearLayout vMinuteContent,
      @NonNull LinearLayout vMonthContent, @NonNull PickerView vPvFirst,
      @NonNull PickerView vPvHour, @NonNull PickerView vPvMinute, @NonNull PickerView vPvSec,
      @NonNull PickerView vPvThird, @NonNull TextView vTvCancel, @NonNull TextView vTvDecide) {
    this.rootView = rootView;
    this.vDayContent = vDayContent;
    this.vHourContent = vHourContent;
    this.vMinuteContent = vMinuteContent;
    this.vMonthContent = vMonthContent;
    this.vPvFirst = vPvFirst;
    this.vPvHour = vPvHour;
    this.vPvMinute = vPvMinute;
    this.vPvSec = vPvSec;
    this.vPvThird = vPvThird;
    this.vTvCancel = vTvCancel;
    this.vTvDecide = vTvDecide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent without attaching it. Attaching is then done separately below, only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.widget_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree now exists, so the same lookups as any external bind call run against it.
    return bind(root);
  }

  @NonNull
  public static WidgetDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and each failure breaks out with id still holding the id that
    // was not found. The error after the block therefore names the first missing view. For
    // example, if vDayContent is found but vHourContent is not, id is R.id.vHourContent when
    // control leaves the block.
    missingId: {
      id = R.id.vDayContent;
      LinearLayout vDayContent = ViewBindings.findChildViewById(rootView, id);
      if (vDayContent == null) {
        break missingId;
      }

      id = R.id.vHourContent;
      LinearLayout vHourContent = ViewBindings.findChildViewById(rootView, id);
      if (vHourContent == null) {
        break missingId;
      }

      id = R.id.vMinuteContent;
      LinearLayout vMinuteContent = ViewBindings.findChildViewById(rootView, id);
      if (vMinuteContent == null) {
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

      id = R.id.vPvHour;
      PickerView vPvHour = ViewBindings.findChildViewById(rootView, id);
      if (vPvHour == null) {
        break missingId;
      }

      id = R.id.vPvMinute;
      PickerView vPvMinute = ViewBindings.findChildViewById(rootView, id);
      if (vPvMinute == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException instead of the NullPointerException below.
      return new WidgetDateBinding((LinearLayout) rootView, vDayContent, vHourContent,
          vMinuteContent, vMonthContent, vPvFirst, vPvHour, vPvMinute, vPvSec, vPvThird, vTvCancel,
          vTvDecide);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
