/*
 * Binds the act_my_business_order layout to typed fields: a root LinearLayout, a MyMagicIndicator
 * and a SuperViewPager. The two inflate overloads differ only in whether a parent is given, and
 * both end in bind. bind can also wrap a tree inflated by other means, provided the tree contains
 * both IDs.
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

public final class ActMyBusinessOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyMagicIndicator vIndicator;

  @NonNull
  public final SuperViewPager vVpContent;

  private ActMyBusinessOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MyMagicIndicator vIndicator, @NonNull SuperViewPager vVpContent) {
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
  public static ActMyBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_business_order, parent, false);
    // The view is added only after inflation with attachToRoot false, so inflate still returns the
    // layout root rather than the parent container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyBusinessOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      return new ActMyBusinessOrderBinding((LinearLayout) rootView, vIndicator, vVpContent);
    }
    // Reached when either lookup fails. For example, with id equal to R.id.vVpContent, the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
