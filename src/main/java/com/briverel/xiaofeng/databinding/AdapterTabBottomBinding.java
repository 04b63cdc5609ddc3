/*
 * Binds the views of the adapter_tab_bottom layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds the five required child views and builds the object. bind can also be called
 * directly on a view inflated elsewhere. Fields are final and set once in the private constructor,
 * so a binding always holds the views found at bind time.
 */
package com.briverel.xiaofeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.base.widget.textview.SuperTextView;
import com.briverel.xiaofeng.R;

public final class AdapterTabBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView mTvTagNumber;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvIconOther;

  @NonNull
  public final ShapeTextView vStvTitle;

  @NonNull
  public final View vTag;

  private AdapterTabBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView mTvTagNumber, @NonNull ImageView vIvIcon,
      @NonNull ImageView vIvIconOther, @NonNull ShapeTextView vStvTitle, @NonNull View vTag) {
    this.rootView = rootView;
    this.mTvTagNumber = mTvTagNumber;
    this.vIvIcon = vIvIcon;
    this.vIvIconOther = vIvIconOther;
    this.vStvTitle = vStvTitle;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params, and attaching is left false here
    // and done by addView below. A null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if vIvIconOther is absent the block exits with id = R.id.vIvIconOther, and
    // vStvTitle and vTag are never searched.
    missingId: {
      id = R.id.mTvTagNumber;
      SuperTextView mTvTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagNumber == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vIvIconOther;
      ImageView vIvIconOther = ViewBindings.findChildViewById(rootView, id);
      if (vIvIconOther == null) {
        break missingId;
      }

      id = R.id.vStvTitle;
      ShapeTextView vStvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vStvTitle == null) {
        break missingId;
      }

      id = R.id.vTag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type fails here
      // with a ClassCastException.
      return new AdapterTabBottomBinding((RelativeLayout) rootView, mTvTagNumber, vIvIcon,
          vIvIconOther, vStvTitle, vTag);
    }
    // getResourceName turns the int id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
