/*
 * Wraps the adapter_order_to_pawn_top layout, giving typed access to seven child views, one of
 * them a ShapeRelativeLayout. inflate creates the tree from the layout and hands the root to bind.
 * bind looks up every child by id in a fixed order and builds the object only when all were found;
 * otherwise it throws a NullPointerException that names the missing view. Callers can therefore
 * use any public field without a null check.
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

import com.prisavel.base.widget.shape.layout.ShapeRelativeLayout;
import com.xiaofeng.pawn.R;

@SuppressWarnings("all")
public final class AdapterOrderToPawnTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so the top element of the layout
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvDivider;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvBigTitle;

  @NonNull
  public final TextView vTvPlatformPrice;

  @NonNull
  public final TextView vTvSmallTitle;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final ShapeRelativeLayout vWidgetIcon;

  /**
   * Private; bind is the single place that creates instances, after checking each view for null.
   */
  private AdapterOrderToPawnTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvDivider, @NonNull ImageView vIvIcon, @NonNull TextView vTvBigTitle,
      @NonNull TextView vTvPlatformPrice, @NonNull TextView vTvSmallTitle, @NonNull TextView vTvTitle,
      @NonNull ShapeRelativeLayout vWidgetIcon) {
    this.rootView = rootView;
    this.vIvDivider = vIvDivider;
    this.vIvIcon = vIvIcon;
    this.vTvBigTitle = vTvBigTitle;
    this.vTvPlatformPrice = vTvPlatformPrice;
    this.vTvSmallTitle = vTvSmallTitle;
    this.vTvTitle = vTvTitle;
    this.vWidgetIcon = vWidgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderToPawnTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderToPawnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent; the parent is used only for
    // layout params, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.adapter_order_to_pawn_top, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderToPawnTopBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Setting id before each lookup leaves it holding the first missing view's id when the break
    // fires; for example, if vTvSmallTitle is absent, the four lookups before it succeed and the
    // error names vTvSmallTitle.
    missingId: {
      id = R.id.vIvDivider;
      ImageView vIvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vIvDivider == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vTvBigTitle;
      TextView vTvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvBigTitle == null) {
        break missingId;
      }

      id = R.id.vTvPlatformPrice;
      TextView vTvPlatformPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvPlatformPrice == null) {
        break missingId;
      }

      id = R.id.vTvSmallTitle;
      TextView vTvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvSmallTitle == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vWidgetIcon;
      // The declared type decides the lookup's result type, so a view with this id that is not a
      // ShapeRelativeLayout fails with ClassCastException here rather than returning null.
      ShapeRelativeLayout vWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new AdapterOrderToPawnTopBinding((LinearLayout) rootView, vIvDivider, vIvIcon,
          vTvBigTitle, vTvPlatformPrice, vTvSmallTitle, vTvTitle, vWidgetIcon);
    }
    // Converts the numeric id to its package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
