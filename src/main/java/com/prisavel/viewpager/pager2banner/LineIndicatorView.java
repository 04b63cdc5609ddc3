/*
 * Draws a thin rounded track as wide as count segments, then draws over the segment at the current
 * index in the selected colour. desiredWidth sets both the measured width and the centring offset,
 * so the track fills exactly what was measured.
 */
package com.prisavel.viewpager.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A thin track split into one segment per page, the current page's segment highlighted; centred
 * in the view.
 */
public class LineIndicatorView extends IndicatorView {

    private final float segment = dp(12);
    private final float height = dp(2);

    public LineIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float desiredWidth() {
        return count * segment;
    }

    @Override
    protected float desiredHeight() {
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no pages there is no track to centre, so nothing is drawn.
        if (count == 0) {
            return;
        }
        float left = (getWidth() - desiredWidth()) / 2;
        float top = (getHeight() - height) / 2;
        paint.setColor(NORMAL_COLOR);
        canvas.drawRoundRect(left, top, left + desiredWidth(), top + height, height / 2, height / 2, paint);
        paint.setColor(SELECTED_COLOR);
        // The highlight begins current segments in: page 2 starts 24dp right of the track's left
        // edge.
        float start = left + current * segment;
        canvas.drawRoundRect(start, top, start + segment, top + height, height / 2, height / 2, paint);
    }
}
