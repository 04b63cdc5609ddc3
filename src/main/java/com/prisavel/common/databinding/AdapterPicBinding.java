/*
 * Binds the adapter_pic layout: a RelativeLayout root holding the ImageView vIvDel, two
 * WHImageView views vIvIcon and vIvShow, and a plain vLine view. inflate produces the tree, and
 * bind resolves the four children in order and throws on the first absent one, so every public
 * field of a returned binding is set.
 */
package com.prisavel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.widget.common.WHImageView;
import com.prisavel.common.R;

public final class AdapterPicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView vIvDel;

    @NonNull
    public final WHImageView vIvIcon;

    @NonNull
    public final WHImageView vIvShow;

    @NonNull
    public final View vLine;

    /**
     * vIvIcon and vIvShow share a type, so their argument order must match the call in bind or the
     * fields would be swapped silently.
     */
    private AdapterPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vIvDel,
            @NonNull WHImageView vIvIcon, @NonNull WHImageView vIvShow, @NonNull View vLine) {
        this.rootView = rootView;
        this.vIvDel = vIvDel;
        this.vIvIcon = vIvIcon;
        this.vIvShow = vIvShow;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false; the explicit addView below attaches when asked and requires parent to
        // be non-null then.
        View root = inflater.inflate(R.layout.adapter_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPicBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is vIvDel, vIvIcon, vIvShow, vLine; the first one that comes back null is
        // the id reported in the exception.
        missingId: {
            id = R.id.vIvDel;
            ImageView vIvDel = ViewBindings.findChildViewById(rootView, id);
            if (vIvDel == null) {
                break missingId;
            }

            id = R.id.vIvIcon;
            WHImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIvIcon == null) {
                break missingId;
            }

            id = R.id.vIvShow;
            WHImageView vIvShow = ViewBindings.findChildViewById(rootView, id);
            if (vIvShow == null) {
                break missingId;
            }

            id = R.id.vLine;
            // vLine is fetched as a plain View, so a view of any class with this id is accepted.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new AdapterPicBinding((RelativeLayout) rootView, vIvDel, vIvIcon, vIvShow,
                    vLine);
        }
        // getResourceName maps the int id back to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
