/*
 * Wraps one inflated adapter_my_collect layout, whose root is a SwipeDragLayout, and gives typed,
 * non-null fields for eight views found under that root. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass a view inflated elsewhere straight to bind. bind
 * resolves the eight ids in a fixed order and builds the object only when every one is present, so
 * a finished instance holds all its views. The first id with no matching view stops the search and
 * is named in a NullPointerException.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeImageView;
import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.base.widget.swipe.SwipeDragLayout;
import com.prisavel.base.widget.textview.LineTextView;
import com.prisavel.common.widget.common.AemstelTextView;
import com.brivotra.home.R;

/**
 * A view binding for an XML layout file.
 */
public final class AdapterMyCollectBinding implements ViewBinding {
  /**
   * The view given to bind, cast to SwipeDragLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final SwipeDragLayout rootView;

  @NonNull
  public final ShapeImageView vIvIcon;

  @NonNull
  public final TextView vTvColor;

  @NonNull
  public final ShapeTextView vTvDel;

  @NonNull
  public final LineTextView vTvOldPrice;

  @NonNull
  public final AemstelTextView vTvPlatformPrice;

  @NonNull
  public final TextView vTvStatus;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Found by id among the root's children like the other seven views, so it is a separate view
   * from the root.
   */
  @NonNull
  public final RelativeLayout vWidgetContent;

  private AdapterMyCollectBinding(@NonNull SwipeDragLayout rootView,
      @NonNull ShapeImageView vIvIcon, @NonNull TextView vTvColor, @NonNull ShapeTextView vTvDel,
      @NonNull LineTextView vTvOldPrice, @NonNull AemstelTextView vTvPlatformPrice,
      @NonNull TextView vTvStatus, @NonNull TextView vTvTitle,
      @NonNull RelativeLayout vWidgetContent) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vTvColor = vTvColor;
    this.vTvDel = vTvDel;
    this.vTvOldPrice = vTvOldPrice;
    this.vTvPlatformPrice = vTvPlatformPrice;
    this.vTvStatus = vTvStatus;
    this.vTvTitle = vTvTitle;
    this.vWidgetContent = vWidgetContent;
  }

  @Override
  @NonNull
  public SwipeDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params, and any attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.adapter_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCollectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception; for
    // example, if vIvIcon is found but vTvColor is not, id still holds R.id.vTvColor at the break
    // and the message names that id.
    missingId: {
      id = R.id.vIvIcon;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when nothing matches.
      ShapeImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vTvColor;
      TextView vTvColor = ViewBindings.findChildViewById(rootView, id);
      if (vTvColor == null) {
        break missingId;
      }

      id = R.id.vTvDel;
      ShapeTextView vTvDel = ViewBindings.findChildViewById(rootView, id);
      if (vTvDel == null) {
        break missingId;
      }

      id = R.id.vTvOldPrice;
      LineTextView vTvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvOldPrice == null) {
        break missingId;
      }

      id = R.id.vTvPlatformPrice;
      AemstelTextView vTvPlatformPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTvPlatformPrice == null) {
        break missingId;
      }

      id = R.id.vTvStatus;
      TextView vTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (vTvStatus == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vWidgetContent;
      RelativeLayout vWidgetContent = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeDragLayout, and it runs only
      // after all eight lookups have succeeded.
      return new AdapterMyCollectBinding((SwipeDragLayout) rootView, vIvIcon, vTvColor, vTvDel,
          vTvOldPrice, vTvPlatformPrice, vTvStatus, vTvTitle, vWidgetContent);
    }
    // Converts the failing numeric id into its resource name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
