/*
 * Binds the adapter_mine_item layout: a LinearLayout root with an ImageView icon, a plain View
 * line, a ShapeView and a title TextView. inflate builds the tree and calls bind. bind resolves
 * each child by id and aborts on the first missing one. Callers then reach the four views through
 * final public fields.
 */
package com.brivotra.home.databinding;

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

import com.prisavel.base.widget.shape.view.ShapeView;
import com.brivotra.home.R;

public final class AdapterMineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  /**
   * Typed as plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ShapeView vSvFlag;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Private. Instances come only from bind after every child is confirmed present.
   */
  private AdapterMineItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull View vLine, @NonNull ShapeView vSvFlag, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vLine = vLine;
    this.vSvFlag = vSvFlag;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params with attach false. The addView below attaches
    // the view only when requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineItemBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the failure message can name it.
    int id;
    // Breaking out on a null lookup skips the return. Example: if vIvIcon resolves but vLine does
    // not, id is R.id.vLine when the throw is reached.
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSvFlag;
      ShapeView vSvFlag = ViewBindings.findChildViewById(rootView, id);
      if (vSvFlag == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new AdapterMineItemBinding((LinearLayout) rootView, vIvIcon, vLine, vSvFlag,
          vTvTitle);
    }
    // Only reached after a break. getResourceName supplies the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
