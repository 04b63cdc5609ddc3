/*
 * Binds the adapter_message_act_item layout: a LinearLayout root with a ShapeView and three
 * TextViews. Callers inflate the layout, or pass an existing tree to bind. bind checks the four
 * children by id before building the holder. Once constructed, the holder's view references never
 * change.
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

import com.prisavel.base.widget.shape.view.ShapeView;
import com.brivotra.home.R;

public final class AdapterMessageActItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView vRead;

  @NonNull
  public final TextView vTvDes;

  @NonNull
  public final TextView vTvTime;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Reached only from bind, after all four children are known to be non-null.
   */
  private AdapterMessageActItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeView vRead,
      @NonNull TextView vTvDes, @NonNull TextView vTvTime, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vRead = vRead;
    this.vTvDes = vTvDes;
    this.vTvTime = vTvTime;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageActItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use the parent for layout params, but attaching happens only in the addView
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message_act_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageActItemBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup id so the error path can say which view was missing.
    int id;
    // The labeled block ends early on the first null. Example: if vRead is found and vTvDes is
    // not, id is R.id.vTvDes and the later three lookups never run.
    missingId: {
      id = R.id.vRead;
      ShapeView vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      id = R.id.vTvDes;
      TextView vTvDes = ViewBindings.findChildViewById(rootView, id);
      if (vTvDes == null) {
        break missingId;
      }

      id = R.id.vTvTime;
      TextView vTvTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvTime == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterMessageActItemBinding((LinearLayout) rootView, vRead, vTvDes, vTvTime,
          vTvTitle);
    }
    // Reached only after a break. The message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
