/*
 * Holds the act_my_order layout's root LinearLayout, MyMagicIndicator and SuperViewPager as final
 * fields. inflate builds the tree and passes it to bind. bind finds the indicator and then the
 * pager beneath the root, and constructs the binding only when both exist; otherwise it throws.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.viewpager.SuperViewPager;
import com.prisavel.viewpager.magicindicator.MyMagicIndicator;
import com.brivotra.home.R;

public final class ActMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyMagicIndicator vIndicator;

  @NonNull
  public final SuperViewPager vVpContent;

  private ActMyOrderBinding(@NonNull LinearLayout rootView, @NonNull MyMagicIndicator vIndicator,
      @NonNull SuperViewPager vVpContent) {
    this.rootView = rootView;
    this.vIndicator = vIndicator;
    this.vVpContent = vVpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches only the children of rootView, so an ID set on the root view
    // itself would not satisfy these lookups.
    missingId: {
      id = R.id.vIndicator;
      MyMagicIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vVpContent;
      SuperViewPager vVpContent = ViewBindings.findChildViewById(rootView, id);
      if (vVpContent == null) {
        break missingId;
      }

      return new ActMyOrderBinding((LinearLayout) rootView, vIndicator, vVpContent);
    }
    // Turns the int ID left in id into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
