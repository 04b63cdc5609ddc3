/*
 * Wraps the adapter_online_identify layout, a LinearLayout root with a RecyclerView and a title
 * TextView. bind looks up vRvContent first and vTvTitle second, stops at the first one missing,
 * and constructs the binding only when both exist. The binding holds view references and no other
 * state.
 */
package com.xiaofeng.pawn.databinding;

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

import com.xiaofeng.pawn.R;

public final class AdapterOnlineIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Reachable only from bind, which passes the root and both children already checked for null.
   */
  private AdapterOnlineIdentifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRvContent, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent as the inflation root with attach set to false gives the view the parent's
    // layout params. Attachment is left to the caller's flag.
    View root = inflater.inflate(R.layout.adapter_online_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineIdentifyBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.vRvContent;
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new AdapterOnlineIdentifyBinding((LinearLayout) rootView, vRvContent, vTvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
