/*
 * Binds the act_company_qualify layout, whose root LinearLayout is the only view it exposes. bind
 * therefore needs no child lookups and simply wraps the root after a null check.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotra.home.R;

public final class ActCompanyQualifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActCompanyQualifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompanyQualifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompanyQualifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_company_qualify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompanyQualifyBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, so without this check a null argument would
    // produce a binding with a null root; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActCompanyQualifyBinding((LinearLayout) rootView);
  }
}
