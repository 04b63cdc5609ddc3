/*
 * Binds the widget_app_bar layout, a RelativeLayout root with three ImageViews and three
 * TextViews, to typed fields. The root itself also serves as the vAppBar field, so bind casts it
 * instead of searching for it, then looks up the six children in order. AdapterStatusTopBinding
 * calls bind on its nested app bar view, so that view must itself be a RelativeLayout holding
 * these six children.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;

/**
 * 对应layout文件为 widget_app_bar.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = WidgetAppBarBinding.inflate(mLayoutInflater);
 */
public final class WidgetAppBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set to the same object as the root; no lookup is made for it.
     */
    @NonNull
    public final RelativeLayout vAppBar;

    @NonNull
    public final ImageView vIvLeft;

    @NonNull
    public final ImageView vIvRight;

    @NonNull
    public final ImageView vIvRightSec;

    @NonNull
    public final TextView vTvLeft;

    @NonNull
    public final TextView vTvRight;

    @NonNull
    public final TextView vTvTitle;

    private WidgetAppBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout vAppBar,
            @NonNull ImageView vIvLeft, @NonNull ImageView vIvRight, @NonNull ImageView vIvRightSec,
            @NonNull TextView vTvLeft, @NonNull TextView vTvRight, @NonNull TextView vTvTitle) {
        this.rootView = rootView;
        this.vAppBar = vAppBar;
        this.vIvLeft = vIvLeft;
        this.vIvRight = vIvRight;
        this.vIvRightSec = vIvRightSec;
        this.vTvLeft = vTvLeft;
        this.vTvRight = vTvRight;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Kept unattached so bind gets the layout root; when attachToParent is true the parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.widget_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetAppBarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            // Cast before any lookup, so a root of another type fails at once with
            // ClassCastException; no id is assigned for this step, so the missing-id message never
            // names vAppBar.
            RelativeLayout vAppBar = (RelativeLayout) rootView;

            id = R.id.vIvLeft;
            ImageView vIvLeft = ViewBindings.findChildViewById(rootView, id);
            if (vIvLeft == null) {
                break missingId;
            }

            id = R.id.vIvRight;
            ImageView vIvRight = ViewBindings.findChildViewById(rootView, id);
            if (vIvRight == null) {
                break missingId;
            }

            id = R.id.vIvRightSec;
            ImageView vIvRightSec = ViewBindings.findChildViewById(rootView, id);
            if (vIvRightSec == null) {
                break missingId;
            }

            id = R.id.vTvLeft;
            TextView vTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (vTvLeft == null) {
                break missingId;
            }

            id = R.id.vTvRight;
            TextView vTvRight = ViewBindings.findChildViewById(rootView, id);
            if (vTvRight == null) {
                break missingId;
            }

            // The last of six checks; since they run in declaration order, a layout missing
            // vIvRight and vTvTitle reports vIvRight.
            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // The cast root is passed twice, as rootView and as vAppBar.
            return new WidgetAppBarBinding((RelativeLayout) rootView, vAppBar, vIvLeft, vIvRight, vIvRightSec,
                    vTvLeft, vTvRight, vTvTitle);
        }
        // Only a break gets here, and every break follows an assignment to id, so id always names
        // the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
