/*
 * Binds the adapter_flag_area layout, exposing its LinearLayout root and one vIvIcon ImageView.
 * inflate creates the view and passes it to bind, which requires the icon to exist under the root.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.common.R;

public final class AdapterFlagAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vIvIcon;

    private AdapterFlagAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon) {
        this.rootView = rootView;
        this.vIvIcon = vIvIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFlagAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is left unattached for the caller to place in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFlagAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_flag_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFlagAreaBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view skip the constructor and reach the shared throw
        // with its id.
        missingId: {
            id = R.id.vIvIcon;
            ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIvIcon == null) {
                break missingId;
            }

            return new AdapterFlagAreaBinding((LinearLayout) rootView, vIvIcon);
        }
        // Reached only when the icon lookup returned null; the exception names the missing
        // resource rather than returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
