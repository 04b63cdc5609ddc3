/*
 * Binds act_want_buy, a LinearLayout root with two required children: a MyMagicIndicator and a
 * SuperViewPager. inflate builds the tree and calls bind. bind looks up the indicator first and
 * the pager second, and returns a binding only when both exist. Callers reach both children
 * through the public fields, and the root through getRoot.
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

/**
 *
 * ViewBinding for activity act_want_buy.xml
 * 
 */
public final class ActWantBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyMagicIndicator vIndicator;

  @NonNull
  public final SuperViewPager vVpContent;

  private ActWantBuyBinding(@NonNull LinearLayout rootView, @NonNull MyMagicIndicator vIndicator,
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
  public static ActWantBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching depends only on attachToParent, and that path
    // calls addView on the parent without a null check.
    View root = inflater.inflate(R.layout.act_want_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWantBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the indicator is checked first, a layout missing both views reports only the
      // indicator's id.
      id = R.id.vIndicator;
      MyMagicIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vVpContent;
      // The declared type drives the cast inside findChildViewById, so a view with this id that is
      // not a SuperViewPager throws a ClassCastException here.
      SuperViewPager vVpContent = ViewBindings.findChildViewById(rootView, id);
      if (vVpContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view other than a LinearLayout fails with a
      // ClassCastException.
      return new ActWantBuyBinding((LinearLayout) rootView, vIndicator, vVpContent);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
