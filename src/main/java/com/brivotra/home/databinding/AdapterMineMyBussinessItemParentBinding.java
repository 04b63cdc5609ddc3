/*
 * Wraps the adapter_mine_my_bussiness_item_parent layout, whose LinearLayout root holds one
 * required RecyclerView. Callers either inflate the layout, which passes the new root to bind, or
 * hand bind a root they already have. bind looks the child up by id and throws, before any
 * instance exists, if it is absent.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.home.R;

public final class AdapterMineMyBussinessItemParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null because bind throws rather than construct the object when the vRvContent lookup
     * returns null.
     */
    @NonNull
    public final RecyclerView vRvContent;

    private AdapterMineMyBussinessItemParentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView vRvContent) {
        this.rootView = rootView;
        this.vRvContent = vRvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMineMyBussinessItemParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build layout params and returns the layout's own root. The
     * view is added to parent afterwards only when attachToParent is true, which needs a non-null
     * parent.
     */
    @NonNull
    public static AdapterMineMyBussinessItemParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_mine_my_bussiness_item_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMineMyBussinessItemParentBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.vRvContent;
            RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
            if (vRvContent == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AdapterMineMyBussinessItemParentBinding((LinearLayout) rootView, vRvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
