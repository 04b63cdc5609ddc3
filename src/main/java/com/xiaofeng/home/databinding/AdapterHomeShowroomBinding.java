/*
 * Binds the adapter_home_showroom layout to a RecyclerView and a TextView under a LinearLayout
 * root. inflate always routes through bind, which checks that both children exist before the
 * private constructor stores them. Callers then configure the RecyclerView through vRvContent; the
 * binding itself sets nothing on it.
 */
package com.xiaofeng.home.databinding;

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

import com.xiaofeng.home.R;

public final class AdapterHomeShowroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvLook;

  private AdapterHomeShowroomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRvContent, @NonNull TextView vTvLook) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
    this.vTvLook = vTvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeShowroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the result is the inflated root; the
    // addView below attaches it only on request, and it needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.adapter_home_showroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeShowroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: if vRvContent is missing, id is R.id.vRvContent at the break and
    // vTvLook is never searched, so only the first missing view is reported.
    missingId: {
      id = R.id.vRvContent;
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvLook;
      TextView vTvLook = ViewBindings.findChildViewById(rootView, id);
      if (vTvLook == null) {
        break missingId;
      }

      // Runs only if both lookups succeed; a root that is not a LinearLayout causes a
      // ClassCastException here.
      return new AdapterHomeShowroomBinding((LinearLayout) rootView, vRvContent, vTvLook);
    }
    // The thrown message carries the resource name of the id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
