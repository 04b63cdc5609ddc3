/*
 * Wraps the act_inden_result layout, a LinearLayout root with an AppBarWidget, a SuperRecyclerView
 * and a ShapeTextView, in one object whose public fields give direct access to those three views.
 * Both inflate overloads end in bind, and bind can also be called on its own with a root that was
 * inflated elsewhere.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.AppBarWidget;
import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.xiaofeng.pawn.R;

public final class ActIndenResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarWidget vAppBarWidget;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final ShapeTextView vTvSupplyPic;

  private ActIndenResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarWidget vAppBarWidget, @NonNull SuperRecyclerView vRvContent,
      @NonNull ShapeTextView vTvSupplyPic) {
    this.rootView = rootView;
    this.vAppBarWidget = vAppBarWidget;
    this.vRvContent = vRvContent;
    this.vTvSupplyPic = vTvSupplyPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIndenResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIndenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_inden_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIndenResultBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so if vRvContent is missing the message names vRvContent
    // and not vAppBarWidget, which was already found.
    int id;
    missingId: {
      id = R.id.vAppBarWidget;
      AppBarWidget vAppBarWidget = (AppBarWidget) ViewBindings.findChildViewById(rootView, id);
      if (vAppBarWidget == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = (SuperRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vTvSupplyPic;
      ShapeTextView vTvSupplyPic = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvSupplyPic == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, which is what lets the
      // constructor take them as NonNull.
      return new ActIndenResultBinding((LinearLayout) rootView, vAppBarWidget, vRvContent,
          vTvSupplyPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
