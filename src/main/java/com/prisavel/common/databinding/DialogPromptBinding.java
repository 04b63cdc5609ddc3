/*
 * Binds dialog_prompt, a LinearLayout root holding three TextViews. inflate builds the tree and
 * passes it to bind. bind resolves the children one after another and either returns a binding
 * whose fields all point into that tree or throws naming the first id it could not resolve.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvCancel;

  @NonNull
  public final TextView vTvOk;

  @NonNull
  public final TextView vTvPrompt;

  private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvCancel,
      @NonNull TextView vTvOk, @NonNull TextView vTvPrompt) {
    this.rootView = rootView;
    this.vTvCancel = vTvCancel;
    this.vTvOk = vTvOk;
    this.vTvPrompt = vTvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching;
    // attachment happens only through addView when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block has only one normal exit, the return; any break skips it and falls through
    // to the throw.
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

      // The root is cast rather than looked up, since it is the view passed in, and the cast fails
      // if the layout root is not a LinearLayout.
      return new DialogPromptBinding((LinearLayout) rootView, vTvCancel, vTvOk, vTvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
