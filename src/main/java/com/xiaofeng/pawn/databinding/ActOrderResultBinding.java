/*
 * Binds act_order_result, a LinearLayout root with two ImageViews and four TextViews, to public
 * final fields. Callers get a holder from inflate, which loads the layout and may attach it to a
 * parent, or from bind on an existing root. In both cases all six children must be present under
 * the root, or bind throws before any holder exists.
 */
package com.xiaofeng.pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaofeng.pawn.R;

public final class ActOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvIconOther;

  @NonNull
  public final TextView vTvBack;

  @NonNull
  public final TextView vTvDes;

  @NonNull
  public final TextView vTvResult;

  @NonNull
  public final TextView vTvScan;

  private ActOrderResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull ImageView vIvIconOther, @NonNull TextView vTvBack, @NonNull TextView vTvDes,
      @NonNull TextView vTvResult, @NonNull TextView vTvScan) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vIvIconOther = vIvIconOther;
    this.vTvBack = vTvBack;
    this.vTvDes = vTvDes;
    this.vTvResult = vTvResult;
    this.vTvScan = vTvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching; the caller gets a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderResultBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run top to bottom. For example, with vTvDes absent, vIvIcon, vIvIconOther and
    // vTvBack are found, the fourth lookup returns null, and the throw reports vTvDes; vTvResult
    // and vTvScan are never searched.
    missingId: {
      id = R.id.vIvIcon;
      ImageView vIvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vIvIconOther;
      ImageView vIvIconOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vIvIconOther == null) {
        break missingId;
      }

      id = R.id.vTvBack;
      TextView vTvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvBack == null) {
        break missingId;
      }

      id = R.id.vTvDes;
      TextView vTvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvDes == null) {
        break missingId;
      }

      id = R.id.vTvResult;
      TextView vTvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvResult == null) {
        break missingId;
      }

      id = R.id.vTvScan;
      TextView vTvScan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTvScan == null) {
        break missingId;
      }

      // Constructing only after every check keeps each public field non-null for the holder's
      // lifetime, since the fields are final.
      return new ActOrderResultBinding((LinearLayout) rootView, vIvIcon, vIvIconOther, vTvBack,
          vTvDes, vTvResult, vTvScan);
    }
    // Resources are read from the passed view, which is enough here because no holder exists on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
