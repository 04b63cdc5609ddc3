/*
 * Wraps the adapter_free_center layout, whose LinearLayout root holds two RecyclerViews and two
 * TextViews, in an object whose public fields give direct access to those children. Either inflate
 * overload creates the layout and hands its root to bind, which resolves every child id once.
 * Callers that already hold an inflated view call bind directly. The binding keeps no state beyond
 * the references captured at construction.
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

public final class AdapterFreeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRvOrder;

  @NonNull
  public final RecyclerView vRvXs;

  @NonNull
  public final TextView vTvXsjd;

  @NonNull
  public final TextView vTvYyjd;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field is ever
   * null.
   */
  private AdapterFreeCenterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView vRvOrder,
      @NonNull RecyclerView vRvXs, @NonNull TextView vTvXsjd, @NonNull TextView vTvYyjd) {
    this.rootView = rootView;
    this.vRvOrder = vRvOrder;
    this.vRvXs = vRvXs;
    this.vTvXsjd = vTvXsjd;
    this.vTvYyjd = vTvYyjd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFreeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout params without
    // attaching the view. Attaching is done separately below, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_free_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreeCenterBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.vRvOrder;
      RecyclerView vRvOrder = ViewBindings.findChildViewById(rootView, id);
      if (vRvOrder == null) {
        break missingId;
      }

      id = R.id.vRvXs;
      RecyclerView vRvXs = ViewBindings.findChildViewById(rootView, id);
      if (vRvXs == null) {
        break missingId;
      }

      id = R.id.vTvXsjd;
      TextView vTvXsjd = ViewBindings.findChildViewById(rootView, id);
      if (vTvXsjd == null) {
        break missingId;
      }

      id = R.id.vTvYyjd;
      TextView vTvYyjd = ViewBindings.findChildViewById(rootView, id);
      if (vTvYyjd == null) {
        break missingId;
      }

      return new AdapterFreeCenterBinding((LinearLayout) rootView, vRvOrder, vRvXs, vTvXsjd,
          vTvYyjd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
