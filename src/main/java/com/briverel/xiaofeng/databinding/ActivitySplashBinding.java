/*
 * Gives typed access to the activity_splash layout: a bottom image, and the LinearLayout root,
 * which is also exposed as vWidgetRoot. inflate builds the tree, and bind finds the image and
 * throws if it is absent.
 */
package com.briverel.xiaofeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverel.xiaofeng.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvBottom;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout vWidgetRoot;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvBottom,
      @NonNull LinearLayout vWidgetRoot) {
    this.rootView = rootView;
    this.vIvBottom = vIvBottom;
    this.vWidgetRoot = vWidgetRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.vIvBottom;
      // This is the only lookup. ViewBindings.findChildViewById searches the root's children, so
      // an id on the root itself would not be found this way.
      ImageView vIvBottom = ViewBindings.findChildViewById(rootView, id);
      if (vIvBottom == null) {
        break missingId;
      }

      // The root layout itself is vWidgetRoot.
      LinearLayout vWidgetRoot = (LinearLayout) rootView;

      // rootView goes in twice in effect, once as the root and once as vWidgetRoot, so getRoot()
      // == vWidgetRoot.
      return new ActivitySplashBinding((LinearLayout) rootView, vIvBottom, vWidgetRoot);
    }
    // Only vIvBottom can be missing here, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
