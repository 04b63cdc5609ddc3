/*
 * Draws one rounded bar per page along a row, spaced by a fixed gap, with the current page as a
 * wider dash and the others as dots. desiredWidth feeds both measuring and the centring offset in
 * onDraw, so the two agree.
 */
package com.prisavel.viewpager.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A row of dots, the current page drawn as a longer dash; centred in the view.
 */
public class DashPointView extends IndicatorView {

    private final float dot = dp(6);
    private final float dash = dp(14);
    private final float gap = dp(5);

    public DashPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float desiredWidth() {
        // For five pages: 4 × (6 + 5) + 14 = 58dp. Zero pages return 0 rather than the negative
        // width that count - 1 would give.
        return count == 0 ? 0 : (count - 1) * (dot + gap) + dash;
    }

    @Override
    protected float desiredHeight() {
        return dot;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - desiredWidth()) / 2;
        float top = (getHeight() - dot) / 2;
        for (int i = 0; i < count; i++) {
            float width = i == current ? dash : dot;
            paint.setColor(i == current ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawRoundRect(x, top, x + width, top + dot, dot / 2, dot / 2, paint);
            x += width + gap;
        }
    }
}
