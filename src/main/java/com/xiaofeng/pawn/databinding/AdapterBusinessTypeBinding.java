/*
 * Binds the adapter_business_type layout: a LinearLayout root with an ImageView, a nested
 * RecyclerView, two TextViews and two ShapeTextViews, all exposed as public final fields. inflate
 * builds the view tree under an optional parent and delegates to bind, which resolves the six
 * children in declaration order and constructs the binding only when all are present. The first
 * absent child stops the search and is reported by resource name, so a layout edit that drops or
 * renames an id fails at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.xiaofeng.pawn.R;

public final class AdapterBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvFysm;

  @NonNull
  public final RecyclerView vRvPrompt;

  @NonNull
  public final TextView vTvFysm;

  @NonNull
  public final ShapeTextView vTvHs;

  @NonNull
  public final ShapeTextView vTvJs;

  @NonNull
  public final TextView vTvPrompt;

  private AdapterBusinessTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvFysm,
      @NonNull RecyclerView vRvPrompt, @NonNull TextView vTvFysm, @NonNull ShapeTextView vTvHs,
      @NonNull ShapeTextView vTvJs, @NonNull TextView vTvPrompt) {
    this.rootView = rootView;
    this.vIvFysm = vIvFysm;
    this.vRvPrompt = vRvPrompt;
    this.vTvFysm = vTvFysm;
    this.vTvHs = vTvHs;
    this.vTvJs = vTvJs;
    this.vTvPrompt = vTvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The six lookups run in a fixed order; if vTvHs and vTvJs were both missing, the break after
    // vTvHs ends the block and only vTvHs is named.
    missingId: {
      id = R.id.vIvFysm;
      ImageView vIvFysm = ViewBindings.findChildViewById(rootView, id);
      if (vIvFysm == null) {
        break missingId;
      }

      id = R.id.vRvPrompt;
      RecyclerView vRvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vRvPrompt == null) {
        break missingId;
      }

      id = R.id.vTvFysm;
      TextView vTvFysm = ViewBindings.findChildViewById(rootView, id);
      if (vTvFysm == null) {
        break missingId;
      }

      id = R.id.vTvHs;
      ShapeTextView vTvHs = ViewBindings.findChildViewById(rootView, id);
      if (vTvHs == null) {
        break missingId;
      }

      id = R.id.vTvJs;
      ShapeTextView vTvJs = ViewBindings.findChildViewById(rootView, id);
      if (vTvJs == null) {
        break missingId;
      }

      id = R.id.vTvPrompt;
      TextView vTvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vTvPrompt == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only after all six children are found, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new AdapterBusinessTypeBinding((LinearLayout) rootView, vIvFysm, vRvPrompt, vTvFysm,
          vTvHs, vTvJs, vTvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
