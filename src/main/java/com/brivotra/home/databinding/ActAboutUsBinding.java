/*
 * Gives typed access to the act_about_us layout: its root LinearLayout and three TextViews, each
 * held in a final field. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID and constructs the binding only after all three are found, so a
 * returned binding never holds a null view.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.home.R;

public final class ActAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvGszz;

  @NonNull
  public final TextView vTvVersion;

  @NonNull
  public final TextView vTvYszc;

  private ActAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvGszz,
      @NonNull TextView vTvVersion, @NonNull TextView vTvYszc) {
    this.rootView = rootView;
    this.vTvGszz = vTvGszz;
    this.vTvVersion = vTvVersion;
    this.vTvYszc = vTvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and attaching
    // is done by hand afterwards; a true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.act_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out on the first missing view leaves id naming
    // that view for the exception below.
    missingId: {
      id = R.id.vTvGszz;
      TextView vTvGszz = ViewBindings.findChildViewById(rootView, id);
      if (vTvGszz == null) {
        break missingId;
      }

      id = R.id.vTvVersion;
      TextView vTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (vTvVersion == null) {
        break missingId;
      }

      id = R.id.vTvYszc;
      TextView vTvYszc = ViewBindings.findChildViewById(rootView, id);
      if (vTvYszc == null) {
        break missingId;
      }

      return new ActAboutUsBinding((LinearLayout) rootView, vTvGszz, vTvVersion, vTvYszc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
