/*
 * Holds typed references to the close icon, icon and open text of the popup_push_prompt layout,
 * whose root is a ShapeRelativeLayout. The inflate overloads build the layout and pass its root to
 * bind, which looks up the three child views in order and fails on the first one that is absent.
 */
package com.briverel.xiaofeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeRelativeLayout;
import com.briverel.xiaofeng.R;

public final class PopupPushPromptBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvOpen;

  private PopupPushPromptBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView vIvClose, @NonNull ImageView vIvIcon, @NonNull TextView vTvOpen) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vIvIcon = vIvIcon;
    this.vTvOpen = vTvOpen;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPushPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPushPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand means addView runs only when asked; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_push_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPushPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in the order vIvClose, vIvIcon, vTvOpen. If both vIvIcon and vTvOpen
    // were missing, only vIvIcon would be reported.
    missingId: {
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vTvOpen;
      TextView vTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (vTvOpen == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ShapeRelativeLayout or
      // the cast throws.
      return new PopupPushPromptBinding((ShapeRelativeLayout) rootView, vIvClose, vIvIcon, vTvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
