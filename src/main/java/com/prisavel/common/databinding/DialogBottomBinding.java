/*
 * Binds the dialog_bottom layout, a LinearLayout root with a ShapeRecyclerView and a
 * ShapeTextView. Both inflate overloads inflate the layout and route through bind. bind must find
 * every child before it constructs the binding, so a built binding always holds non-null views.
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

import com.prisavel.base.widget.shape.layout.ShapeRecyclerView;
import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.common.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView vRvContent;

  @NonNull
  public final ShapeTextView vTvCancel;

  private DialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView vRvContent, @NonNull ShapeTextView vTvCancel) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
    this.vTvCancel = vTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so with attachToParent false the
    // caller owns placement; parent may be null only in that case.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first miss wins. If vRvContent is found but vTvCancel
      // is not, id still holds R.id.vTvCancel at the break, so the message names vTvCancel.
      id = R.id.vRvContent;
      ShapeRecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvCancel;
      ShapeTextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      return new DialogBottomBinding((LinearLayout) rootView, vRvContent, vTvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
