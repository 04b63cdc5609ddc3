/*
 * Holds typed references to the views of the adapter_prompt layout: a LinearLayout root with two
 * images and a text. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which resolves every required
 * child once and fails fast with the missing view's resource name.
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

public final class AdapterPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvEnter;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvContent;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout vWidgetPrompt;

  private AdapterPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvEnter,
      @NonNull ImageView vIvIcon, @NonNull TextView vTvContent,
      @NonNull LinearLayout vWidgetPrompt) {
    this.rootView = rootView;
    this.vIvEnter = vIvEnter;
    this.vIvIcon = vIvIcon;
    this.vTvContent = vTvContent;
    this.vWidgetPrompt = vWidgetPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is done separately below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the first
    // view not found. For example, if vIvEnter exists but vIvIcon does not, id ends up as
    // R.id.vIvIcon.
    missingId: {
      id = R.id.vIvEnter;
      ImageView vIvEnter = ViewBindings.findChildViewById(rootView, id);
      if (vIvEnter == null) {
        break missingId;
      }

      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      LinearLayout vWidgetPrompt = (LinearLayout) rootView;

      return new AdapterPromptBinding((LinearLayout) rootView, vIvEnter, vIvIcon, vTvContent,
          vWidgetPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
