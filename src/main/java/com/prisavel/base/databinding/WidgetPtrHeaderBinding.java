/*
 * Wraps the widget_ptr_header layout, whose root is a LinearLayout holding one required ImageView,
 * vIvAnim. inflate loads the layout and passes its root to bind. bind looks up the image by id and
 * builds the binding, or throws NullPointerException naming the id when the image is absent.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

public final class WidgetPtrHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvAnim;

  private WidgetPtrHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvAnim) {
    this.rootView = rootView;
    this.vIvAnim = vIvAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it;
    // addView attaches it only when requested.
    View root = inflater.inflate(R.layout.widget_ptr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPtrHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means vIvAnim was not found, so the message always
    // names that id.
    missingId: {
      id = R.id.vIvAnim;
      ImageView vIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (vIvAnim == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WidgetPtrHeaderBinding((LinearLayout) rootView, vIvAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
