/*
 * Wraps the adapter_title layout, whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up the text view and
 * either builds the binding or throws with the missing id's name. getRoot then returns the same
 * root that bind received.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class AdapterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvContent;

  private AdapterTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvContent) {
    this.rootView = rootView;
    this.vTvContent = vTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params.
    // Attaching is done below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new AdapterTitleBinding((LinearLayout) rootView, vTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
