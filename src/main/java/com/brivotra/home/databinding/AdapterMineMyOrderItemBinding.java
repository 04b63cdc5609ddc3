/*
 * Holds the views of the adapter_mine_my_order_item layout: a LinearLayout root and five required
 * children, which are an ImageView, a plain View, a RelativeLayout, a ShapeTextView and a
 * TextView. Both inflate overloads end in bind, which resolves the children by id one after
 * another. It builds the object only when all five are found. The fields are final and set once,
 * so a binding keeps pointing at the tree it was built from.
 */
package com.brivotra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.shape.view.ShapeTextView;
import com.brivotra.home.R;

public final class AdapterMineMyOrderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vIvIcon;

    @NonNull
    public final View vLine;

    @NonNull
    public final RelativeLayout vRlicon;

    @NonNull
    public final ShapeTextView vStFlag;

    @NonNull
    public final TextView vTvTitle;

    /**
     * Private, so every instance comes from bind, which passes only views it has already checked
     * for null.
     */
    private AdapterMineMyOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon,
            @NonNull View vLine, @NonNull RelativeLayout vRlicon, @NonNull ShapeTextView vStFlag,
            @NonNull TextView vTvTitle) {
        this.rootView = rootView;
        this.vIvIcon = vIvIcon;
        this.vLine = vLine;
        this.vRlicon = vRlicon;
        this.vStFlag = vStFlag;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMineMyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMineMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_mine_my_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMineMyOrderItemBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            // The lookups run in field order, so with several views missing the error names the
            // earliest; if vLine and vTvTitle are both absent, vLine is reported.
            id = R.id.vIvIcon;
            ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIvIcon == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.vRlicon;
            RelativeLayout vRlicon = ViewBindings.findChildViewById(rootView, id);
            if (vRlicon == null) {
                break missingId;
            }

            id = R.id.vStFlag;
            // findChildViewById is generic, so a view that exists under this id but is not a
            // ShapeTextView fails with ClassCastException at this assignment, not with the
            // missing-view error.
            ShapeTextView vStFlag = ViewBindings.findChildViewById(rootView, id);
            if (vStFlag == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            return new AdapterMineMyOrderItemBinding((LinearLayout) rootView, vIvIcon, vLine, vRlicon, vStFlag,
                    vTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
