/*
 * Wraps the adapter_order_to_band_top layout and gives typed access to four child views: two
 * ImageViews and two TextViews. The inflate overloads create the tree and pass its root to bind,
 * which finds each child by id and builds the object through the private constructor. bind throws
 * if any child is missing, so all fields are non-null on return.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.pawn.R;

@SuppressWarnings("all")
public final class AdapterOrderToBandTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, so the layout must have a
   * LinearLayout at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvDivider;

  @NonNull
  public final ImageView vIvPp;

  @NonNull
  public final TextView vTvName;

  @NonNull
  public final TextView vTvOneCategoryName;

  private AdapterOrderToBandTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvDivider, @NonNull ImageView vIvPp, @NonNull TextView vTvName,
      @NonNull TextView vTvOneCategoryName) {
    this.rootView = rootView;
    this.vIvDivider = vIvDivider;
    this.vIvPp = vIvPp;
    this.vTvName = vTvName;
    this.vTvOneCategoryName = vTvOneCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderToBandTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderToBandTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; the parent only provides layout params, and
    // attaching is done separately by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_to_band_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderToBandTopBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is updated before each lookup, so the break leaves it holding the first missing view's
    // id; for example, if only vTvName is absent, the two ImageView lookups succeed and the error
    // names vTvName.
    missingId: {
      id = R.id.vIvDivider;
      ImageView vIvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vIvDivider == null) {
        break missingId;
      }

      id = R.id.vIvPp;
      ImageView vIvPp = ViewBindings.findChildViewById(rootView, id);
      if (vIvPp == null) {
        break missingId;
      }

      id = R.id.vTvName;
      TextView vTvName = ViewBindings.findChildViewById(rootView, id);
      if (vTvName == null) {
        break missingId;
      }

      id = R.id.vTvOneCategoryName;
      TextView vTvOneCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (vTvOneCategoryName == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new AdapterOrderToBandTopBinding((LinearLayout) rootView, vIvDivider, vIvPp, vTvName,
          vTvOneCategoryName);
    }
    // getResourceName gives the id's package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
