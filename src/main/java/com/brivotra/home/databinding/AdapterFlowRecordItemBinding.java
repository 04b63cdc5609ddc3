/*
 * Binds the adapter_flow_record_item layout: a LinearLayout root with two ShapeTextViews, three
 * TextViews and an ImageView. inflate builds the tree and delegates to bind. bind resolves the six
 * children in field order and stops at the first missing one. The returned holder exposes every
 * child as a final public field, so callers set text and images without calling findViewById.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.brivotra.home.R;

public final class AdapterFlowRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vIvEnter;

  @NonNull
  public final ShapeTextView vStvSignUp;

  @NonNull
  public final TextView vTvSx;

  /**
   * Private. The only caller is bind, which passes views already checked for null.
   */
  private AdapterFlowRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView amount, @NonNull TextView date, @NonNull TextView name,
      @NonNull ImageView vIvEnter, @NonNull ShapeTextView vStvSignUp, @NonNull TextView vTvSx) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.name = name;
    this.vIvEnter = vIvEnter;
    this.vStvSignUp = vStvSignUp;
    this.vTvSx = vTvSx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlowRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlowRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // without adding the view. The add is done below, and only then is a non-null parent required.
    View root = inflater.inflate(R.layout.adapter_flow_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlowRecordItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still identifies the view that was not
    // found.
    int id;
    // Each null result breaks out of this block. Only a full run reaches the constructor. Example:
    // if amount, date and name are found but vIvEnter is absent, id is R.id.vIvEnter when control
    // reaches the throw.
    missingId: {
      id = R.id.amount;
      ShapeTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vIvEnter;
      ImageView vIvEnter = ViewBindings.findChildViewById(rootView, id);
      if (vIvEnter == null) {
        break missingId;
      }

      id = R.id.vStvSignUp;
      ShapeTextView vStvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (vStvSignUp == null) {
        break missingId;
      }

      id = R.id.vTvSx;
      TextView vTvSx = ViewBindings.findChildViewById(rootView, id);
      if (vTvSx == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a LinearLayout.
      return new AdapterFlowRecordItemBinding((LinearLayout) rootView, amount, date, name, vIvEnter,
          vStvSignUp, vTvSx);
    }
    // Only runs after a break. getResourceName gives a readable id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
