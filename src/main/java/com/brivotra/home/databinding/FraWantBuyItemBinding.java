/*
 * Wraps the fra_want_buy_item layout, a PtrHTFrameLayout root with a SuperRecyclerView inside. The
 * root doubles as the vRefresh field, and bind looks up only the list by id, returning a binding
 * when it is present and throwing a NullPointerException naming it when it is not.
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

public final class FraWantBuyItemBinding implements ViewBinding {
  @NonNull
  private final PtrHTFrameLayout rootView;

  @NonNull
  public final PtrHTFrameLayout vRefresh;

  @NonNull
  public final SuperRecyclerView vRvContent;

  private FraWantBuyItemBinding(@NonNull PtrHTFrameLayout rootView,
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
  public static FraWantBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraWantBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root is returned rather than the parent. Adding is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_want_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraWantBuyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type surfaces as ClassCastException rather than as a
      // missing id.
      PtrHTFrameLayout vRefresh = (PtrHTFrameLayout) rootView;

      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id, which leads to the error path below.
      if (vRvContent == null) {
        break missingId;
      }

      return new FraWantBuyItemBinding((PtrHTFrameLayout) rootView, vRefresh, vRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
