/*
 * Wraps the adapter_pawn layout and exposes four child views as typed fields: an ImageView, two
 * TextViews and a ShapeLinearLayout. inflate builds the tree, and bind resolves each child by id
 * before building the object through the private constructor. A missing child makes bind throw
 * with the view's id name, so a returned binding has no null fields.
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

import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;
import com.xiaofeng.pawn.R;

@SuppressWarnings("all")
public final class AdapterPawnBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final ShapeLinearLayout vWidgetIcon;

  private AdapterPawnBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
      @NonNull TextView vTvContent, @NonNull TextView vTvTitle,
      @NonNull ShapeLinearLayout vWidgetIcon) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
    this.vWidgetIcon = vWidgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; the parent only supplies layout params, and the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pawn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPawnBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Because id is set before each lookup, it names the first missing view at the break; for
    // example, if vTvTitle is absent, the lookups for vIvIcon and vTvContent succeed and the error
    // names vTvTitle.
    missingId: {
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

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vWidgetIcon;
      // A view with this id that is not a ShapeLinearLayout fails here with ClassCastException,
      // since the declared type sets the lookup's result type.
      ShapeLinearLayout vWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetIcon == null) {
        break missingId;
      }

      return new AdapterPawnBinding((LinearLayout) rootView, vIvIcon, vTvContent, vTvTitle,
          vWidgetIcon);
    }
    // Turns the id into its package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
