package com.prisavel.viewpager.pager2banner;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A page indicator a Banner keeps up to date with its page count and current page. Wraps its
 * drawing unless the layout gives it a size.
 */
public abstract class IndicatorView extends View {

    protected static final int NORMAL_COLOR = 0x4D000000;
    protected static final int SELECTED_COLOR = 0xFFFFFFFF;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int count;
    protected int current;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected abstract float desiredWidth();

    protected abstract float desiredHeight();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) Math.ceil(desiredWidth()), widthMeasureSpec),
                resolveSize((int) Math.ceil(desiredHeight()), heightMeasureSpec));
    }
}
