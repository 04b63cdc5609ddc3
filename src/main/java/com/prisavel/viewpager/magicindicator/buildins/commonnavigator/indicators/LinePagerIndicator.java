/*
 * Draws one rectangle on the bottom edge, placed from the title bounds and scroll state that
 * onPageScrolled stores before it asks for a redraw. onDraw interpolates the rectangle's centre
 * between the current title and the next by the scroll fraction. Outside MODE_EXACTLY it
 * interpolates the width the same way. Mode, sizes and colours are plain fields read when drawing,
 * so the setters take effect at the next redraw.
 */
package com.prisavel.viewpager.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * A line along the bottom edge that slides between titles as the pager scrolls. In MODE_EXACTLY
 * it is lineWidth wide, centred under the title text; otherwise it spans the text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The default 0 is not MODE_EXACTLY, so a new indicator spans the text.
     */
    private int mode;
    private float lineWidth;
    private float lineHeight;
    private int[] colors = {Color.BLACK};
    private int position;
    private float positionOffset;
    /**
     * Stays empty until the first scroll event, and onDraw draws nothing while it is empty.
     */
    private List<Rect> positions = Collections.emptyList();

    public LinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, List<Rect> positions) {
        this.position = position;
        this.positionOffset = positionOffset;
        this.positions = positions;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        int last = positions.size() - 1;
        // Both indices are clamped to the last title. On the last page, current and next are the
        // same rectangle, so the line does not move.
        Rect current = positions.get(Math.min(position, last));
        Rect next = positions.get(Math.min(position + 1, last));
        // For example, centres at 100 and 300 with offset 0.25 give 100 + 200 * 0.25 = 150.
        float centerX = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * positionOffset;
        // For example, widths 40 and 80 with offset 0.5 give 60.
        float width = mode == MODE_EXACTLY ? lineWidth
                : current.width() + (next.width() - current.width()) * positionOffset;
        // The colour follows the page index, so it changes in one step when position advances
        // instead of blending.
        paint.setColor(colors[position % colors.length]);
        // The default lineHeight of 0 gives a rectangle with no height, so nothing shows until the
        // height is set.
        canvas.drawRect(centerX - width / 2, getHeight() - lineHeight, centerX + width / 2, getHeight(), paint);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /** One colour per page, repeating when there are fewer colours than pages. */
    public void setColors(int... colors) {
        this.colors = colors;
    }
}
