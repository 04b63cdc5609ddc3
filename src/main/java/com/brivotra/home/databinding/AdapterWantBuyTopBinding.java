/*
 * Gives typed access to the adapter_want_buy_top layout: a LinearLayout root holding two
 * RecyclerViews and a prompt TextView. Either inflate path ends in bind, which resolves every
 * child once and wraps them, with the root, in a new instance. getRoot returns that root so it can
 * be placed in a list or on a screen.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.home.R;

public final class AdapterWantBuyTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRvCategory;

  @NonNull
  public final RecyclerView vRvQuality;

  @NonNull
  public final TextView vTvPrompt;

  private AdapterWantBuyTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRvCategory, @NonNull RecyclerView vRvQuality,
      @NonNull TextView vTvPrompt) {
    this.rootView = rootView;
    this.vRvCategory = vRvCategory;
    this.vRvQuality = vRvQuality;
    this.vTvPrompt = vTvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWantBuyTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWantBuyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.adapter_want_buy_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWantBuyTopBinding bind(@NonNull View rootView) {
    // The lookups run in declared order and stop at the first view that is absent, and id then
    // still holds that view's id. For example, if vRvCategory is found but vRvQuality is not, the
    // exception names vRvQuality and vTvPrompt is never searched.
    int id;
    missingId: {
      id = R.id.vRvCategory;
      RecyclerView vRvCategory = ViewBindings.findChildViewById(rootView, id);
      if (vRvCategory == null) {
        break missingId;
      }

      id = R.id.vRvQuality;
      RecyclerView vRvQuality = ViewBindings.findChildViewById(rootView, id);
      if (vRvQuality == null) {
        break missingId;
      }

      id = R.id.vTvPrompt;
      TextView vTvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vTvPrompt == null) {
        break missingId;
      }

      return new AdapterWantBuyTopBinding((LinearLayout) rootView, vRvCategory, vRvQuality,
          vTvPrompt);
    }
    // getResourceName turns the numeric id into its resource name for the message. An exception is
    // thrown here instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
