/*
 * Binds the adapter_order_date_left layout: a LinearLayout root with one ShapeTextView,
 * vTvContent. inflate builds the view tree and optionally attaches it, then bind resolves the text
 * view, so a returned binding always carries both views.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.prisavel.common.R;

public final class AdapterOrderDateLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ShapeTextView, so the lookup in bind casts the found view to that class.
     */
    @NonNull
    public final ShapeTextView vTvContent;

    private AdapterOrderDateLeftBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView vTvContent) {
        this.rootView = rootView;
        this.vTvContent = vTvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderDateLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderDateLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params; the attachToParent branch adds the
        // view afterwards.
        View root = inflater.inflate(R.layout.adapter_order_date_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderDateLeftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If no vTvContent exists under the root, the break leads to the throw, which names
            // the id instead of returning null fields.
            id = R.id.vTvContent;
            ShapeTextView vTvContent = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent == null) {
                break missingId;
            }

            return new AdapterOrderDateLeftBinding((LinearLayout) rootView, vTvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
