/*
 * Wraps the act_my_identify layout: a PtrHTFrameLayout root, exposed both by getRoot and as
 * vRefresh, and a SuperRecyclerView vRvContent found beneath it. inflate produces the tree, and
 * bind checks the one required child, then returns the binding or throws.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.ptr.PtrHTFrameLayout;
import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.brivotra.home.R;

public final class ActMyIdentifyBinding implements ViewBinding {
  @NonNull
  private final PtrHTFrameLayout rootView;

  @NonNull
  public final PtrHTFrameLayout vRefresh;

  @NonNull
  public final SuperRecyclerView vRvContent;

  private ActMyIdentifyBinding(@NonNull PtrHTFrameLayout rootView,
      @NonNull PtrHTFrameLayout vRefresh, @NonNull SuperRecyclerView vRvContent) {
    this.rootView = rootView;
    this.vRefresh = vRefresh;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public PtrHTFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the returned binding's
    // root is this layout and not the container passed in.
    View root = inflater.inflate(R.layout.act_my_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root needs no ID search because the refresh layout is the root. Only vRvContent is looked
   * up, and if it is absent a NullPointerException names R.id.vRvContent's resource.
   */
  @NonNull
  public static ActMyIdentifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    PtrHTFrameLayout vRefresh = (PtrHTFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      return new ActMyIdentifyBinding((PtrHTFrameLayout) rootView, vRefresh, vRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
