/*
 * Binds the widget_common_tab layout, a RelativeLayout root with four required children, to typed
 * fields: a SuperTextView, a ShapeView, a plain TextView and a ColorTransitionPagerTitleView.
 * inflate creates the tree and forwards it to bind, which looks the four up in field order and
 * throws naming the first missing id.
 */
package com.prisavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavel.base.R;
import com.prisavel.base.widget.shape.view.ShapeView;
import com.prisavel.base.widget.textview.SuperTextView;
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 对应layout文件为 widget_common_tab.xml
 * <p>
 * 使用示例:
 * mLayoutInflater = LayoutInflater.from(mActivity);
 * mVb = WidgetCommonTabBinding.inflate(mLayoutInflater);
 */
public final class WidgetCommonTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up under R.id.mTvNumber, so the layout's id must carry that exact name.
     */
    @NonNull
    public final SuperTextView mTvNumber;

    @NonNull
    public final ShapeView vRead;

    @NonNull
    public final TextView vTvCopy;

    /**
     * Its declared class must match the layout's view under vTvTitle, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ColorTransitionPagerTitleView vTvTitle;

    private WidgetCommonTabBinding(@NonNull RelativeLayout rootView, @NonNull SuperTextView mTvNumber,
            @NonNull ShapeView vRead, @NonNull TextView vTvCopy,
            @NonNull ColorTransitionPagerTitleView vTvTitle) {
        this.rootView = rootView;
        this.mTvNumber = mTvNumber;
        this.vRead = vRead;
        this.vTvCopy = vTvCopy;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCommonTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so the call returns this layout's root rather than the parent; the
        // manual addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_common_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCommonTabBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.mTvNumber;
            SuperTextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
            if (mTvNumber == null) {
                break missingId;
            }

            id = R.id.vRead;
            ShapeView vRead = ViewBindings.findChildViewById(rootView, id);
            if (vRead == null) {
                break missingId;
            }

            id = R.id.vTvCopy;
            TextView vTvCopy = ViewBindings.findChildViewById(rootView, id);
            if (vTvCopy == null) {
                break missingId;
            }

            // Reached only after the first three are found; if vTvCopy and vTvTitle are both
            // absent, vTvCopy is reported.
            id = R.id.vTvTitle;
            ColorTransitionPagerTitleView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // Four checks passed, so each argument is non-null; the RelativeLayout cast still
            // fails for any other root type.
            return new WidgetCommonTabBinding((RelativeLayout) rootView, mTvNumber, vRead, vTvCopy, vTvTitle);
        }
        // id keeps the last value assigned before the break; for a missing vRead it names vRead,
        // and the views already found are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
