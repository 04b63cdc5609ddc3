/*
 * Wraps the activity_picture_preview layout as two typed children under a RelativeLayout root. The
 * inflate overloads create the tree and route it through bind, which must find both children
 * before it builds the binding. A missing child ends in a NullPointerException carrying that
 * child's resource name.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prisavel.base.R;

public final class ActivityPicturePreviewBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Holds the TextView found under R.id.viewGroup; its type is TextView, not a container.
     */
    public final TextView viewGroup;

    public final ViewPager viewPager;

    private ActivityPicturePreviewBinding(final RelativeLayout rootView, final TextView viewGroup,
            final ViewPager viewPager) {
        this.rootView = rootView;
        this.viewGroup = viewGroup;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPicturePreviewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPicturePreviewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPicturePreviewBinding bind(final View rootView) {
        int id;
        missingId: {
            // viewGroup is looked up first, so when both ids are absent the exception names
            // viewGroup and viewPager is never searched.
            final TextView viewGroup = ViewBindings.findChildViewById(rootView, R.id.viewGroup);
            if (viewGroup == null) {
                id = R.id.viewGroup;
                break missingId;
            }

            final ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                id = R.id.viewPager;
                break missingId;
            }

            // The cast assumes the root of the layout is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityPicturePreviewBinding((RelativeLayout) rootView, viewGroup, viewPager);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
