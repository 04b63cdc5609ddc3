/*
 * Wraps the act_null layout, whose LinearLayout root has no views with ids to bind, so the binding
 * holds only the root.
 */
package com.briverel.xiaofeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briverel.xiaofeng.R;

public final class ActNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNullBinding bind(@NonNull View rootView) {
    // No lookups follow, so this check is what keeps a null root from being wrapped. The message
    // names the argument rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast.
    return new ActNullBinding((LinearLayout) rootView);
  }
}
