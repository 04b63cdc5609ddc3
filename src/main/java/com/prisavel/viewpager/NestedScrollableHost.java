/*
 * Wraps a single scrollable child so that it can scroll inside an ancestor ViewPager2. It works by
 * toggling requestDisallowInterceptTouchEvent on its direct parent during the intercept pass.
 * initialize caches the touch slop and looks for the nearest ViewPager2 ancestor. The view is
 * usually not attached yet when constructed, so each intercept retries the lookup until a pager is
 * found. On ACTION_DOWN the parent is blocked. On ACTION_MOVE past the slop, the dominant axis and
 * the child's ability to scroll decide whether the parent may take over. The event itself is never
 * consumed here, since the base result is always returned.
 */
package com.prisavel.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import prisavel.viewpager2.widget.ViewPager2;

class NestedScrollableHost extends FrameLayout {


    /**
     * initialX and initialY are written on ACTION_DOWN and read by later ACTION_MOVE events of the
     * same gesture.
     */
    private int touchSlop = 0;
    private float initialX = 0;
    private float initialY = 0;
    private ViewPager2 parentViewPager;

    public NestedScrollableHost(Context context) {
        super(context);
        initialize(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    protected void initialize(Context context, AttributeSet attributeSet) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //查找父 ViewPager
        ViewParent v = getParent();
        // Walks up the parent chain until it finds a ViewPager2 or reaches the root. If none is
        // found, parentViewPager stays null.
        while (v != null && !(v instanceof ViewPager2)) {
            v = v.getParent();
        }
        if (v instanceof ViewPager2) {
            parentViewPager = (ViewPager2) v;
        }
    }

    private boolean canChildScroll(int orientation, float delta) {
        // The sign is flipped so that a positive delta (finger moving right or down) checks
        // scrolling toward the start (-1), and a negative delta checks scrolling toward the end
        // (+1).
        int direction = (int) Math.signum(-delta);
        // Only the first child is checked, and with no child nothing counts as scrollable.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return false;
        }
        switch (orientation) {
            // 0 is the horizontal orientation and 1 the vertical one, as read from the parent
            // pager.
            case 0:
                return child.canScrollHorizontally(direction);
            case 1:
                return child.canScrollVertically(direction);
            default:
                return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        //构造时尚未挂到父 View 上，此时再查找父 ViewPager
        if (parentViewPager == null) {
            // Retries the ancestor lookup, which also refreshes touchSlop. If there is still no
            // pager, the event is left alone.
            initialize(getContext(), null);
            if (parentViewPager == null) {
                return;
            }
        }
        int orientation = parentViewPager.getOrientation();
        //子 View 两个方向都无法滚动时不处理
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //记录触摸点坐标
            initialX = ev.getX();
            initialY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true); //第一次调用，避免父亲拦截事件
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //计算移动距离
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            //0 为横向
            boolean isVpHorizontal = orientation == 0;
            //横向距离
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
            //纵向距离
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
            //根据移动方向是否交给 Parent 处理
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the cross-axis wins, that is, a vertical drag on a horizontal pager or
                // a horizontal drag on a vertical one.
                if (isVpHorizontal == scaledDy > scaledDx) {//手势方向与 ViewPager 方向垂直
                    //交给 Parent 处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {//手势方向与 ViewPager 方向相同
                    //根据子 View 能否滚动决定是否交给 Parent 处理
                    float d = isVpHorizontal ? dx : dy;
                    // The parent stays blocked only while the child can still scroll in the drag
                    // direction. Once the child hits its edge, the pager is allowed to intercept
                    // and turn the page.
                    boolean canScrollState = canChildScroll(orientation, d);
                    getParent().requestDisallowInterceptTouchEvent(canScrollState);
                }
            }
        }
    }

}
