/*
 * Binds popup_order_date, a ShapeLinearLayout root holding an ImageView and two RecyclerViews.
 * Both inflate overloads end in bind, which finds the three children in sequence. It builds the
 * binding only when every one exists; otherwise it raises an exception that names the missing id.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.prisavel.common.R;

public final class PopupOrderDateBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final RecyclerView vRvLeft;

  @NonNull
  public final RecyclerView vRvRight;

  private PopupOrderDateBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView vIvClose,
      @NonNull RecyclerView vRvLeft, @NonNull RecyclerView vRvRight) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vRvLeft = vRvLeft;
    this.vRvRight = vRvRight;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching. Attaching happens only if attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.popup_order_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The three lookups stop at the first miss. With both lists absent only vRvLeft is reported,
      // because id is set to R.id.vRvLeft before the break.
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vRvLeft;
      RecyclerView vRvLeft = ViewBindings.findChildViewById(rootView, id);
      if (vRvLeft == null) {
        break missingId;
      }

      id = R.id.vRvRight;
      RecyclerView vRvRight = ViewBindings.findChildViewById(rootView, id);
      if (vRvRight == null) {
        break missingId;
      }

      // The shape root is cast from the view passed in, so a layout whose root is not a
      // ShapeLinearLayout fails here.
      return new PopupOrderDateBinding((ShapeLinearLayout) rootView, vIvClose, vRvLeft, vRvRight);
    }
    // getResourceName converts the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
