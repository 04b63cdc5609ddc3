/*
 * Wraps the adapter_pawn_info_item layout and exposes its two CommonEditWidget children as typed
 * fields. inflate builds the tree from the layout, and bind looks up both widgets by id before
 * calling the private constructor. If either is missing, bind throws a NullPointerException naming
 * it, so a returned binding holds both widgets.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.widget.common.CommonEditWidget;
import com.xiaofeng.pawn.R;

@SuppressWarnings("all")
public final class AdapterPawnInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEditWidget vWidgetMoney;

  @NonNull
  public final CommonEditWidget vWidgetShopName;

  private AdapterPawnInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEditWidget vWidgetMoney, @NonNull CommonEditWidget vWidgetShopName) {
    this.rootView = rootView;
    this.vWidgetMoney = vWidgetMoney;
    this.vWidgetShopName = vWidgetShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPawnInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPawnInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, which serves only for layout
    // params; the addView below attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_pawn_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPawnInfoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is set before each lookup, so the break leaves the first missing widget's id in it; for
    // example, if vWidgetMoney is present but vWidgetShopName is not, id holds
    // R.id.vWidgetShopName and the error names it.
    missingId: {
      id = R.id.vWidgetMoney;
      CommonEditWidget vWidgetMoney = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetMoney == null) {
        break missingId;
      }

      id = R.id.vWidgetShopName;
      CommonEditWidget vWidgetShopName = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetShopName == null) {
        break missingId;
      }

      // Reached only when both widgets were found; the cast needs a LinearLayout root.
      return new AdapterPawnInfoItemBinding((LinearLayout) rootView, vWidgetMoney, vWidgetShopName);
    }
    // getResourceName gives the id's package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
