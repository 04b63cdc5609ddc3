/*
 * A TextView that answers CommonNavigator's callbacks by changing its text colour. It also reports
 * where its first line of text sits, so an indicator can line up with the text. Selection sets a
 * colour outright, while leaving and entering blend the two colours by the fraction given. Both
 * colours start at 0, which is fully transparent, until they are set.
 */
package com.prisavel.viewpager.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A title whose text colour blends from the normal to the selected colour as its page scrolls in,
 * and back as it scrolls out.
 */
public class ColorTransitionPagerTitleView extends TextView implements IMeasurablePagerTitleView {

    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // blendARGB moves channel by channel from the first colour at 0 to the second at 1. For
        // example, leavePercent 0.5 between black and white gives mid grey.
        setTextColor(ColorUtils.blendARGB(selectedColor, normalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The reverse blend: 0 gives the normal colour and 1 the selected colour.
        setTextColor(ColorUtils.blendARGB(normalColor, selectedColor, enterPercent));
    }

    /** Bounds of the first line of text in window coordinates; empty before the first layout. */
    private Rect content() {
        int[] location = new int[2];
        getLocationInWindow(location);
        // Total padding includes compound drawables. The scroll is subtracted so the box follows
        // text that has scrolled inside the view.
        int left = location[0] + getTotalPaddingLeft() - getScrollX();
        int top = location[1] + getTotalPaddingTop() - getScrollY();
        Layout layout = getLayout();
        if (layout == null) {
            return new Rect(left, top, left, top);
        }
        // Line left and right are floats. Left is truncated and right is rounded up, so the box
        // covers the whole run of text.
        return new Rect(left + (int) layout.getLineLeft(0), top + layout.getLineTop(0),
                left + (int) Math.ceil(layout.getLineRight(0)), top + layout.getLineBottom(0));
    }

    @Override
    public int getContentLeft() {
        // Each getter computes the box and the window location again.
        return content().left;
    }

    @Override
    public int getContentTop() {
        return content().top;
    }

    @Override
    public int getContentRight() {
        return content().right;
    }

    @Override
    public int getContentBottom() {
        return content().bottom;
    }
}
