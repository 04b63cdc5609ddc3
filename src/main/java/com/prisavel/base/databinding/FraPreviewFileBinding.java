/*
 * Binds the fra_preview_file layout, a RelativeLayout root with five required children including a
 * ShapeTextView, to typed fields. inflate builds the view tree and hands it to bind; bind looks
 * each child up in turn, and the constructor runs only once all five are found, so a partly bound
 * instance is never created. On a missing child the label's break skips to one throw that names
 * the id last stored.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;
import com.prisavel.base.widget.shape.view.ShapeTextView;

/**
 * 对应layout文件为 fra_preview_file.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = FraPreviewFileBinding.inflate(mLayoutInflater);
 */
public final class FraPreviewFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout vLyDec;

    @NonNull
    public final FrameLayout vLyRoot;

    @NonNull
    public final ImageView vTvIcon;

    @NonNull
    public final TextView vTvName;

    @NonNull
    public final ShapeTextView vTvOpen;

    private FraPreviewFileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout vLyDec,
            @NonNull FrameLayout vLyRoot, @NonNull ImageView vTvIcon, @NonNull TextView vTvName,
            @NonNull ShapeTextView vTvOpen) {
        this.rootView = rootView;
        this.vLyDec = vLyDec;
        this.vLyRoot = vLyRoot;
        this.vTvIcon = vTvIcon;
        this.vTvName = vTvName;
        this.vTvOpen = vTvOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraPreviewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returning the layout root matters: inflating with attach true would return the parent,
        // and bind would then run against the parent instead of this layout.
        View root = inflater.inflate(R.layout.fra_preview_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraPreviewFileBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.vLyDec;
            LinearLayout vLyDec = ViewBindings.findChildViewById(rootView, id);
            if (vLyDec == null) {
                break missingId;
            }

            id = R.id.vLyRoot;
            FrameLayout vLyRoot = ViewBindings.findChildViewById(rootView, id);
            if (vLyRoot == null) {
                break missingId;
            }

            id = R.id.vTvIcon;
            // The lookup's generic type comes from the variable, so a view of another class under
            // this id fails with ClassCastException rather than the missing-id message.
            ImageView vTvIcon = ViewBindings.findChildViewById(rootView, id);
            if (vTvIcon == null) {
                break missingId;
            }

            id = R.id.vTvName;
            TextView vTvName = ViewBindings.findChildViewById(rootView, id);
            if (vTvName == null) {
                break missingId;
            }

            id = R.id.vTvOpen;
            ShapeTextView vTvOpen = ViewBindings.findChildViewById(rootView, id);
            if (vTvOpen == null) {
                break missingId;
            }

            // Only reached once all five lookups have passed; the root is cast to RelativeLayout,
            // the type getRoot promises.
            return new FraPreviewFileBinding((RelativeLayout) rootView, vLyDec, vLyRoot, vTvIcon, vTvName, vTvOpen);
        }
        // With, say, vLyDec and vLyRoot found but vTvIcon absent, id holds R.id.vTvIcon here, and
        // the two views already found are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
