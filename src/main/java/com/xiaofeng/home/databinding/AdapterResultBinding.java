/*
 * Binds the adapter_result layout, a LinearLayout root with one required TextView. inflate hands
 * the inflated root to bind, which finds vTvContent by id and throws if it is absent.
 */
package com.xiaofeng.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.home.R;

public final class AdapterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvContent;

  private AdapterResultBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvContent) {
    this.rootView = rootView;
    this.vTvContent = vTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params on the root are not resolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attachToParent is honoured by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always leaves id at R.id.vTvContent, and that name goes into
    // the exception message.
    missingId: {
      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new AdapterResultBinding((LinearLayout) rootView, vTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
