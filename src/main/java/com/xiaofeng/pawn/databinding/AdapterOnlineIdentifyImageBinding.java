/*
 * Wraps the adapter_online_identify_image layout, a RelativeLayout root with three ImageViews and
 * a plain View, all exposed as public fields. Both inflate overloads route to bind. bind checks
 * the four ids in the order vIvDel, vIvFlag, vIvIcon, vLine and throws naming the first one
 * absent.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.pawn.R;

public final class AdapterOnlineIdentifyImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vIvDel;

  @NonNull
  public final ImageView vIvFlag;

  @NonNull
  public final ImageView vIvIcon;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private AdapterOnlineIdentifyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vIvDel, @NonNull ImageView vIvFlag, @NonNull ImageView vIvIcon,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.vIvDel = vIvDel;
    this.vIvFlag = vIvFlag;
    this.vIvIcon = vIvIcon;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineIdentifyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineIdentifyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_online_identify_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineIdentifyImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Example: if vIvDel and vIvFlag exist but vIvIcon does not, the block exits at the third
      // check with id equal to R.id.vIvIcon, and vLine is never looked up.
      id = R.id.vIvDel;
      ImageView vIvDel = ViewBindings.findChildViewById(rootView, id);
      if (vIvDel == null) {
        break missingId;
      }

      id = R.id.vIvFlag;
      ImageView vIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (vIvFlag == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout here. Any other root type fails the cast with
      // ClassCastException.
      return new AdapterOnlineIdentifyImageBinding((RelativeLayout) rootView, vIvDel, vIvFlag,
          vIvIcon, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
