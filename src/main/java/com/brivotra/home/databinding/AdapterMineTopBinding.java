/*
 * Binds the adapter_mine_top layout: a LinearLayout root with an ImageView, two TextViews and a
 * nested LinearLayout, each of them required. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind checks the four ids in turn and either returns a filled-in
 * binding or throws, naming the first absent id.
 */
package com.brivotra.home.databinding;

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

import com.brivotra.home.R;

public final class AdapterMineTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vIvHeader;

    @NonNull
    public final TextView vTvName;

    @NonNull
    public final TextView vTvPrompt;

    /**
     * A LinearLayout under the root, found by its own id and separate from rootView, which is
     * reachable only through getRoot.
     */
    @NonNull
    public final LinearLayout vWidgetHeader;

    private AdapterMineTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvHeader,
            @NonNull TextView vTvName, @NonNull TextView vTvPrompt, @NonNull LinearLayout vWidgetHeader) {
        this.rootView = rootView;
        this.vIvHeader = vIvHeader;
        this.vTvName = vTvName;
        this.vTvPrompt = vTvPrompt;
        this.vWidgetHeader = vWidgetHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMineTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMineTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent,
        // which is what bind has to receive.
        View root = inflater.inflate(R.layout.adapter_mine_top, parent, false);
        // Adding the view here instead of in the inflater keeps the return value the same either
        // way; parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMineTopBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.vIvHeader;
            ImageView vIvHeader = ViewBindings.findChildViewById(rootView, id);
            if (vIvHeader == null) {
                break missingId;
            }

            id = R.id.vTvName;
            TextView vTvName = ViewBindings.findChildViewById(rootView, id);
            if (vTvName == null) {
                break missingId;
            }

            id = R.id.vTvPrompt;
            TextView vTvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (vTvPrompt == null) {
                break missingId;
            }

            id = R.id.vWidgetHeader;
            LinearLayout vWidgetHeader = ViewBindings.findChildViewById(rootView, id);
            if (vWidgetHeader == null) {
                break missingId;
            }

            return new AdapterMineTopBinding((LinearLayout) rootView, vIvHeader, vTvName, vTvPrompt, vWidgetHeader);
        }
        // Reached only through a break. getResourceName gives the full name in the form
        // package:id/entry, so the message reads as an id such as id/vTvPrompt instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
