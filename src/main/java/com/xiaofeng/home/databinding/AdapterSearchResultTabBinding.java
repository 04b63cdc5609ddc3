/*
 * Binds the adapter_search_result_tab layout to two ImageViews and a ShapeTextView under a
 * LinearLayout root. inflate always passes its root to bind, which finds the three children by id
 * in declaration order. A missing child ends bind with an exception, so a returned binding has all
 * three fields set.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.xiaofeng.home.R;

public final class AdapterSearchResultTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvFlag1;

  @NonNull
  public final ImageView vIvFlag2;

  @NonNull
  public final ShapeTextView vStvName;

  private AdapterSearchResultTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvFlag1, @NonNull ImageView vIvFlag2, @NonNull ShapeTextView vStvName) {
    this.rootView = rootView;
    this.vIvFlag1 = vIvFlag1;
    this.vIvFlag2 = vIvFlag2;
    this.vStvName = vStvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so XML layout params on the root are not applied until the caller adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView afterwards, not by the inflater, so the binding always
    // wraps the tab root; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.adapter_search_result_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchResultTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress: if vIvFlag1 and vIvFlag2 are found but vStvName is not, id
    // is R.id.vStvName at the break.
    missingId: {
      id = R.id.vIvFlag1;
      ImageView vIvFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (vIvFlag1 == null) {
        break missingId;
      }

      id = R.id.vIvFlag2;
      ImageView vIvFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (vIvFlag2 == null) {
        break missingId;
      }

      id = R.id.vStvName;
      // The generic lookup casts on assignment, so a view with this id that is not a ShapeTextView
      // throws ClassCastException rather than taking the missing-view path.
      ShapeTextView vStvName = ViewBindings.findChildViewById(rootView, id);
      if (vStvName == null) {
        break missingId;
      }

      // Built only when all three views exist; the root cast fails for any non-LinearLayout root.
      return new AdapterSearchResultTabBinding((LinearLayout) rootView, vIvFlag1, vIvFlag2,
          vStvName);
    }
    // The exception message gives the missing view's resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
