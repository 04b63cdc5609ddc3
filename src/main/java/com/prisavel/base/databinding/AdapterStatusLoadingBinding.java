/*
 * Wraps the adapter_status_loading layout as a single ImageView under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which needs only that one child. If the child is absent,
 * bind throws a NullPointerException naming the resource of R.id.vIvAnim.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

public final class AdapterStatusLoadingBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView vIvAnim;

    private AdapterStatusLoadingBinding(final LinearLayout rootView, final ImageView vIvAnim) {
        this.rootView = rootView;
        this.vIvAnim = vIvAnim;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and never attaches.
     */
    public static AdapterStatusLoadingBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterStatusLoadingBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.adapter_status_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup can fail, so the id reported is always vIvAnim. The root cast runs after it
     * and throws ClassCastException for a root that is not a LinearLayout.
     */
    public static AdapterStatusLoadingBinding bind(final View rootView) {
        int id;
        missingId: {
            final ImageView vIvAnim = ViewBindings.findChildViewById(rootView, R.id.vIvAnim);
            if (vIvAnim == null) {
                id = R.id.vIvAnim;
                break missingId;
            }

            return new AdapterStatusLoadingBinding((LinearLayout) rootView, vIvAnim);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
