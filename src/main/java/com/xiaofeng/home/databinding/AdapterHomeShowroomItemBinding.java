/*
 * Binds the adapter_home_showroom_item layout, holding an ImageView and a TextView under a
 * LinearLayout root. inflate passes its root to bind, which finds both children by id in a fixed
 * order and throws if either is absent. The result therefore either has both fields set or is
 * never created.
 */
package com.xiaofeng.home.databinding;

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

import com.xiaofeng.home.R;

public final class AdapterHomeShowroomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final TextView vTvContent;

  private AdapterHomeShowroomItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vIvIcon, @NonNull TextView vTvContent) {
    this.rootView = rootView;
    this.vIvIcon = vIvIcon;
    this.vTvContent = vTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeShowroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout params from XML are left unresolved until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeShowroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the returned binding always wraps the inflated root;
    // passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_home_showroom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeShowroomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // naming that view; for example, a missing vTvContent leaves id at R.id.vTvContent.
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

      // Builds the binding only after both views were found; the LinearLayout cast fails with
      // ClassCastException on any other root type.
      return new AdapterHomeShowroomItemBinding((LinearLayout) rootView, vIvIcon, vTvContent);
    }
    // getResourceName converts the failing id to its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
