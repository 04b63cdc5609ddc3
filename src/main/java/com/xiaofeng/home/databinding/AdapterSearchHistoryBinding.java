/*
 * Binds the adapter_search_history layout: an ImageView, a RecyclerView and a TextView under a
 * LinearLayout root. inflate routes the inflated root through bind, which looks each child up by
 * id in a fixed order and builds the binding only if all three exist. The binding holds only these
 * references; vIvDel and vRvHistory are left for the caller to wire.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.home.R;

public final class AdapterSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvDel;

  @NonNull
  public final RecyclerView vRvHistory;

  @NonNull
  public final TextView vTvTitle;

  private AdapterSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvDel,
      @NonNull RecyclerView vRvHistory, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvDel = vIvDel;
    this.vRvHistory = vRvHistory;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML stay unresolved until the
    // view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; addView below does it so the returned root is
    // always the inflated view, and it throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is vIvDel, vRvHistory, vTvTitle; the first miss ends the block with id on that
    // view. If vRvHistory is missing, id is R.id.vRvHistory and vTvTitle is not searched.
    missingId: {
      id = R.id.vIvDel;
      ImageView vIvDel = ViewBindings.findChildViewById(rootView, id);
      if (vIvDel == null) {
        break missingId;
      }

      id = R.id.vRvHistory;
      RecyclerView vRvHistory = ViewBindings.findChildViewById(rootView, id);
      if (vRvHistory == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterSearchHistoryBinding((LinearLayout) rootView, vIvDel, vRvHistory, vTvTitle);
    }
    // The id left by the break is turned into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
