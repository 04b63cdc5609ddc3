/*
 * Gives typed access to the six children of the widget_search_input layout, a plain EditText,
 * three ImageViews, a TextView and a ShapeLinearLayout, plus its LinearLayout root. inflate builds
 * the tree and hands the root to bind, which resolves each child by id in order and throws
 * NullPointerException naming the first one it cannot find. Only a complete set reaches the
 * private constructor.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.common.R;

public final class WidgetSearchInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText vEtInput;

  @NonNull
  public final ImageView vIvBack;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final ImageView vIvSearchFlag;

  @NonNull
  public final TextView vTvCancel;

  @NonNull
  public final ShapeLinearLayout vWidgetInput;

  /**
   * Private; only bind calls it, after each view has been found non-null.
   */
  private WidgetSearchInputBinding(@NonNull LinearLayout rootView, @NonNull EditText vEtInput,
      @NonNull ImageView vIvBack, @NonNull ImageView vIvClose, @NonNull ImageView vIvSearchFlag,
      @NonNull TextView vTvCancel, @NonNull ShapeLinearLayout vWidgetInput) {
    this.rootView = rootView;
    this.vEtInput = vEtInput;
    this.vIvBack = vIvBack;
    this.vIvClose = vIvClose;
    this.vIvSearchFlag = vIvSearchFlag;
    this.vTvCancel = vTvCancel;
    this.vWidgetInput = vWidgetInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout's own root is returned; addView attaches on request
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.widget_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchInputBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // For example, if vEtInput and vIvBack resolve but vIvClose does not, id holds the vIvClose id
    // at the break and the remaining three lookups never run.
    missingId: {
      id = R.id.vEtInput;
      EditText vEtInput = ViewBindings.findChildViewById(rootView, id);
      if (vEtInput == null) {
        break missingId;
      }

      id = R.id.vIvBack;
      ImageView vIvBack = ViewBindings.findChildViewById(rootView, id);
      if (vIvBack == null) {
        break missingId;
      }

      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vIvSearchFlag;
      ImageView vIvSearchFlag = ViewBindings.findChildViewById(rootView, id);
      if (vIvSearchFlag == null) {
        break missingId;
      }

      id = R.id.vTvCancel;
      TextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      id = R.id.vWidgetInput;
      ShapeLinearLayout vWidgetInput = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new WidgetSearchInputBinding((LinearLayout) rootView, vEtInput, vIvBack, vIvClose,
          vIvSearchFlag, vTvCancel, vWidgetInput);
    }
    // getResourceName gives the full resource name of the failing id, so the message identifies
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
