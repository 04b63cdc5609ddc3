/*
 * Gives typed access to the one SuperEditView child of the widget_common_search layout and its
 * LinearLayout root. inflate builds the tree and passes the root to bind, which finds the child by
 * id or throws, then wraps both in a new binding.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.editview.SuperEditView;
import com.prisavel.common.R;

public final class WidgetCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperEditView vEtInput;

  private WidgetCommonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SuperEditView vEtInput) {
    this.rootView = rootView;
    this.vEtInput = vEtInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's root comes back; addView attaches it only when asked, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.widget_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommonSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.vEtInput;
      SuperEditView vEtInput = ViewBindings.findChildViewById(rootView, id);
      if (vEtInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new WidgetCommonSearchBinding((LinearLayout) rootView, vEtInput);
    }
    // The only assignment to id is the vEtInput id, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
