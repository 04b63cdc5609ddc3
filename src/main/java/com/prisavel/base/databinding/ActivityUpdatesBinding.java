/*
 * Wraps the activity_updates layout as eight typed children under a LinearLayout root. The inflate
 * overloads produce the tree and call bind, which walks the eight ids in the order the fields are
 * declared. bind stops at the first id it cannot find, so a binding either has every field set or
 * is never created. The fields are final and public, so callers read them directly and cannot
 * replace them.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;
import com.prisavel.base.widget.shape.layout.ShapeLinearLayout;

public final class ActivityUpdatesBinding implements ViewBinding {

    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView vIvClose;

    public final ProgressBar vPbProgress;

    /**
     * A second LinearLayout, separate from the root, found under R.id.vProgress.
     */
    public final LinearLayout vProgress;

    /**
     * Typed as ShapeLinearLayout, so the layout must declare that class for R.id.vPrompt or the
     * assignment in bind fails with ClassCastException.
     */
    public final ShapeLinearLayout vPrompt;

    public final TextView vTvProgress;

    public final TextView vTvTitle;

    public final TextView vTvUpContent;

    public final TextView vTvUpdate;

    private ActivityUpdatesBinding(final LinearLayout rootView, final ImageView vIvClose,
            final ProgressBar vPbProgress, final LinearLayout vProgress, final ShapeLinearLayout vPrompt,
            final TextView vTvProgress, final TextView vTvTitle, final TextView vTvUpContent,
            final TextView vTvUpdate) {
        this.rootView = rootView;
        this.vIvClose = vIvClose;
        this.vPbProgress = vPbProgress;
        this.vProgress = vProgress;
        this.vPrompt = vPrompt;
        this.vTvProgress = vTvProgress;
        this.vTvTitle = vTvTitle;
        this.vTvUpContent = vTvUpContent;
        this.vTvUpdate = vTvUpdate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUpdatesBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the parent, if given, only shapes the layout params of the root.
     * With true, the parent must be non-null, since addView is called on it.
     */
    public static ActivityUpdatesBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_updates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpdatesBinding bind(final View rootView) {
        int id;
        missingId: {
            // R.id.vIvClose is the same id constant ActivityBrowserBinding uses. Each bind
            // searches only its own rootView, so the two layouts do not interfere.
            final ImageView vIvClose = ViewBindings.findChildViewById(rootView, R.id.vIvClose);
            if (vIvClose == null) {
                id = R.id.vIvClose;
                break missingId;
            }

            final ProgressBar vPbProgress = ViewBindings.findChildViewById(rootView, R.id.vPbProgress);
            if (vPbProgress == null) {
                id = R.id.vPbProgress;
                break missingId;
            }

            final LinearLayout vProgress = ViewBindings.findChildViewById(rootView, R.id.vProgress);
            if (vProgress == null) {
                id = R.id.vProgress;
                break missingId;
            }

            final ShapeLinearLayout vPrompt = ViewBindings.findChildViewById(rootView, R.id.vPrompt);
            if (vPrompt == null) {
                id = R.id.vPrompt;
                break missingId;
            }

            final TextView vTvProgress = ViewBindings.findChildViewById(rootView, R.id.vTvProgress);
            if (vTvProgress == null) {
                id = R.id.vTvProgress;
                break missingId;
            }

            final TextView vTvTitle = ViewBindings.findChildViewById(rootView, R.id.vTvTitle);
            if (vTvTitle == null) {
                id = R.id.vTvTitle;
                break missingId;
            }

            final TextView vTvUpContent = ViewBindings.findChildViewById(rootView, R.id.vTvUpContent);
            if (vTvUpContent == null) {
                id = R.id.vTvUpContent;
                break missingId;
            }

            final TextView vTvUpdate = ViewBindings.findChildViewById(rootView, R.id.vTvUpdate);
            if (vTvUpdate == null) {
                id = R.id.vTvUpdate;
                break missingId;
            }

            // All eight lookups passed. The argument order must match the private constructor's
            // parameter order, because several parameters share the TextView type and a swap would
            // still compile.
            return new ActivityUpdatesBinding((LinearLayout) rootView, vIvClose, vPbProgress, vProgress, vPrompt,
                    vTvProgress, vTvTitle, vTvUpContent, vTvUpdate);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
