/*
 * Binds the adapter_want_buy_bottom layout, a LinearLayout root holding a ShapeEditText, a
 * RelativeLayout named vInput and a count TextView, to final fields. bind looks them up in that
 * order and throws with the first absent id. Both inflate overloads end in bind, so they enforce
 * the same checks.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeEditText;
import com.brivotra.home.R;

public final class AdapterWantBuyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText vEtInput;

  @NonNull
  public final RelativeLayout vInput;

  @NonNull
  public final TextView vTvInputCount;

  /**
   * Private so that instances exist only after bind has found all three views.
   */
  private AdapterWantBuyBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText vEtInput, @NonNull RelativeLayout vInput,
      @NonNull TextView vTvInputCount) {
    this.rootView = rootView;
    this.vEtInput = vEtInput;
    this.vInput = vInput;
    this.vTvInputCount = vTvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWantBuyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWantBuyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment false gives the root layout params from it.
    // addView attaches only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.adapter_want_buy_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWantBuyBottomBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first absent view. With vEtInput present and vInput missing, the
    // message names vInput, and vTvInputCount is not looked up.
    missingId: {
      id = R.id.vEtInput;
      ShapeEditText vEtInput = ViewBindings.findChildViewById(rootView, id);
      if (vEtInput == null) {
        break missingId;
      }

      id = R.id.vInput;
      RelativeLayout vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.vTvInputCount;
      TextView vTvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (vTvInputCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterWantBuyBottomBinding((LinearLayout) rootView, vEtInput, vInput,
          vTvInputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
