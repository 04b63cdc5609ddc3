/*
 * Wraps the fra_message_item layout, whose root is itself a SuperRecyclerView, so there is no
 * child to search for. bind only checks the root for null and casts it, and the rootView and
 * vRvContent fields point to the same view.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.brivotra.home.R;

import java.util.Objects;

public final class FraMessageItemBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  @NonNull
  public final SuperRecyclerView vRvContent;

  private FraMessageItemBinding(@NonNull SuperRecyclerView rootView,
      @NonNull SuperRecyclerView vRvContent) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public SuperRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a root of the wrong type fails only once it is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FraMessageItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException when the root is any other view type.
    SuperRecyclerView vRvContent = (SuperRecyclerView) rootView;

    return new FraMessageItemBinding((SuperRecyclerView) rootView, vRvContent);
  }
}
