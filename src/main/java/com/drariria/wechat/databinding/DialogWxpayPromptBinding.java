/*
 * Wraps the dialog_wxpay_prompt layout, a LinearLayout root holding four TextViews. The inflate
 * overloads create the layout and delegate to bind. bind requires every one of the four views and
 * returns a binding whose getRoot gives the LinearLayout to show.
 */
package com.drariria.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drariria.wechat.R;

public final class DialogWxpayPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvCancel;

  @NonNull
  public final TextView vTvOk;

  @NonNull
  public final TextView vTvPrompt;

  @NonNull
  public final TextView vTvtips;

  private DialogWxpayPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvCancel,
      @NonNull TextView vTvOk, @NonNull TextView vTvPrompt, @NonNull TextView vTvtips) {
    this.rootView = rootView;
    this.vTvCancel = vTvCancel;
    this.vTvOk = vTvOk;
    this.vTvPrompt = vTvPrompt;
    this.vTvtips = vTvtips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxpayPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxpayPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the layout's own root rather than the parent,
    // which bind needs so it can cast and search it.
    View root = inflater.inflate(R.layout.dialog_wxpay_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxpayPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, ok, prompt, vTvtips; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.vTvCancel;
      TextView vTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTvCancel == null) {
        break missingId;
      }

      id = R.id.vTvOk;
      TextView vTvOk = ViewBindings.findChildViewById(rootView, id);
      if (vTvOk == null) {
        break missingId;
      }

      id = R.id.vTvPrompt;
      TextView vTvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vTvPrompt == null) {
        break missingId;
      }

      id = R.id.vTvtips;
      TextView vTvtips = ViewBindings.findChildViewById(rootView, id);
      if (vTvtips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new DialogWxpayPromptBinding((LinearLayout) rootView, vTvCancel, vTvOk, vTvPrompt,
          vTvtips);
    }
    // Reached only through a break, so id is always one of the four ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
