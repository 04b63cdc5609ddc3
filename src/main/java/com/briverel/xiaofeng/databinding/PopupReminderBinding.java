/*
 * Gives typed access to the four TextViews of the popup_reminder layout. Both inflate overloads
 * end in bind, which searches rootView for each view and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it wraps the ShapeLinearLayout root and the four views in a
 * binding whose fields never change.
 */
package com.briverel.xiaofeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.briverel.xiaofeng.R;

public final class PopupReminderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView vTvCancel;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvOk;

  @NonNull
  public final TextView vTvTitle;

  private PopupReminderBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView vTvCancel,
      @NonNull TextView vTvContent, @NonNull TextView vTvOk, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vTvCancel = vTvCancel;
    this.vTvContent = vTvContent;
    this.vTvOk = vTvOk;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getRoot later returns this inflated view. It is sized for parent when one is given, but
    // joins it only through addView below.
    View root = inflater.inflate(R.layout.popup_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path, carrying the id last assigned.
    missingId: {
      id = R.id.vTvCancel;
      TextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvOk;
      TextView vTvOk = ViewBindings.findChildViewById(rootView, id);
      if (vTvOk == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters: cancel, content, ok, title. All
      // four are TextView, so a swap would compile but bind the wrong views.
      return new PopupReminderBinding((ShapeLinearLayout) rootView, vTvCancel, vTvContent, vTvOk,
          vTvTitle);
    }
    // For a missing vTvOk this yields "Missing required view with ID: " followed by the
    // package-qualified resource name of vTvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
