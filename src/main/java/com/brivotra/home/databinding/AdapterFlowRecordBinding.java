/*
 * Binds the adapter_flow_record layout, a YcCardView root wrapping a single RecyclerView. inflate
 * creates the tree and then calls bind. bind finds the RecyclerView by id and wraps it together
 * with the cast root. The instance only holds references and does no setup of the list itself.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.cardview.YcCardView;
import com.brivotra.home.R;

public final class AdapterFlowRecordBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final RecyclerView vRvContent;

  private AdapterFlowRecordBinding(@NonNull YcCardView rootView,
      @NonNull RecyclerView vRvContent) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView below attaches the view
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_flow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlowRecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after the block can name the view that is
    // missing.
    int id;
    // With one required child, the only way past the return is a null RecyclerView lookup, which
    // leads to the throw.
    missingId: {
      id = R.id.vRvContent;
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      return new AdapterFlowRecordBinding((YcCardView) rootView, vRvContent);
    }
    // Reached only when vRvContent was not found. The id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
