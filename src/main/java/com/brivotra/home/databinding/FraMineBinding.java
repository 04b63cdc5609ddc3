/*
 * Collects the views of the fra_mine layout under a RelativeLayout root: an app bar, a
 * pull-to-refresh frame, a SuperRecyclerView, a ShapeView and a plain View. inflate creates the
 * tree and hands it to bind. bind finds the five children by id in field order and builds the
 * object only when all of them are present; otherwise it throws, naming the first one missing. The
 * fields are final, so a binding keeps referring to the tree it was built from.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.ui.widget.AppBarWidget;
import com.prisavel.base.ui.widget.ptr.PtrHTFrameLayout;
import com.prisavel.base.widget.recyclerview.SuperRecyclerView;
import com.prisavel.base.widget.shape.view.ShapeView;
import com.brivotra.home.R;

public final class FraMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarWidget vAppBarWidget;

  @NonNull
  public final PtrHTFrameLayout vRefresh;

  @NonNull
  public final SuperRecyclerView vRvContent;

  @NonNull
  public final ShapeView vSvRead;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vViewTop;

  private FraMineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarWidget vAppBarWidget, @NonNull PtrHTFrameLayout vRefresh,
      @NonNull SuperRecyclerView vRvContent, @NonNull ShapeView vSvRead, @NonNull View vViewTop) {
    this.rootView = rootView;
    this.vAppBarWidget = vAppBarWidget;
    this.vRefresh = vRefresh;
    this.vRvContent = vRvContent;
    this.vSvRead = vSvRead;
    this.vViewTop = vViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. With attachToParent true and parent null,
    // the addView call below fails.
    View root = inflater.inflate(R.layout.fra_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMineBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its value survives the break and can be
    // reported.
    int id;
    missingId: {
      id = R.id.vAppBarWidget;
      AppBarWidget vAppBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (vAppBarWidget == null) {
        break missingId;
      }

      id = R.id.vRefresh;
      PtrHTFrameLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.vRvContent;
      SuperRecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      id = R.id.vSvRead;
      ShapeView vSvRead = ViewBindings.findChildViewById(rootView, id);
      if (vSvRead == null) {
        break missingId;
      }

      id = R.id.vViewTop;
      // findChildViewById returns null instead of throwing when the id is absent, and that is what
      // lets each check break out of the block.
      View vViewTop = ViewBindings.findChildViewById(rootView, id);
      if (vViewTop == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast fails with ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FraMineBinding((RelativeLayout) rootView, vAppBarWidget, vRefresh, vRvContent,
          vSvRead, vViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
