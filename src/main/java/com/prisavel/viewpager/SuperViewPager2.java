/*
 * A ViewPager2 from the prisavel.viewpager2 package that decides, for each touch, whether its own
 * parent may intercept. The decision is based on an external scrollable view supplied through
 * ScrollableContainer. Callers register the container with setCurrentScrollableContainer. While no
 * container is set, or it returns null, the handoff logic is skipped and the base class handles
 * touches alone. On ACTION_DOWN the parent is blocked and the start point recorded. ACTION_MOVE
 * then compares the weighted drag against the touch slop and the view's ability to scroll.
 * setFragment and bindIndicator are setup helpers for a BaseViewPagerAdapter2 and a
 * MyMagicIndicator.
 */
package com.prisavel.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prisavel.viewpager.magicindicator.MyMagicIndicator;
import com.prisavel.viewpager.magicindicator.ViewPagerHelper;
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

import prisavel.viewpager2.widget.ViewPager2;

public class SuperViewPager2 extends ViewPager2 {

    /**
     * Package-private and null until setCurrentScrollableContainer is called. The container can be
     * swapped at any time, for example when the current page changes.
     */
    ScrollableContainer listener;
    private int touchSlop = 0;
    private float initialX = 0;
    private float initialY = 0;


    public SuperViewPager2(@NonNull Context context) {
        super(context);
    }

    public SuperViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public <T extends Fragment> void setFragment(FragmentActivity activity, List<T> list) {
        // The adapter is bound to the activity and filled before it is attached, so the pager sees
        // the full list at once. A null list yields an empty adapter.
        BaseViewPagerAdapter2<T> adapter = new BaseViewPagerAdapter2<>(activity);
        if (list != null) {
            adapter.addAll(list);
        }
        setAdapter(adapter);
        // Above 2 pages, the offscreen limit equals the page count, keeping every page alive. For
        // example, 4 pages gives a limit of 4.
        if (list != null && list.size() > 2) {
            setOffscreenPageLimit(list.size());
        }
    }

    public void bindIndicator(MyMagicIndicator magicIndicator, CommonNavigatorAdapter adapter) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // The navigator is attached to the indicator before the indicator is bound to this pager.
        ViewPagerHelper.bind(magicIndicator, this);
    }

    @Override
    protected void initialize(Context context, AttributeSet attrs) {
        super.initialize(context, attrs);
        // Reads the platform's scaled touch slop after the base initialization.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private boolean canChildScroll(int orientation, float delta) {
        // The negated sign maps a positive delta (finger moving right or down) to direction -1,
        // meaning the view can scroll back toward its start.
        int direction = (int) Math.signum(-delta);
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            return false;
        }
        switch (orientation) {
            // 0 selects horizontal checks and 1 vertical ones, matching this pager's orientation.
            case 0:
                return scrollableView.canScrollHorizontally(direction);
            case 1:
                return scrollableView.canScrollVertically(direction);
            default:
                return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a scrollable view there is nothing to coordinate, so the parent's intercept
        // state is left untouched.
        if (getScrollableView() != null) {
            handleInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        int orientation = getOrientation();
        //子 View 两个方向都无法滚动时不处理
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //记录触摸点坐标
            initialX = ev.getX();
            initialY = ev.getY();
            // This blocks this pager's own parent, not the pager itself, so an enclosing scroller
            // cannot take the gesture at its start.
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
                if (isVpHorizontal == scaledDy > scaledDx) {//手势方向与 ViewPager 方向垂直
                    //交给 Parent 处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {//手势方向与 ViewPager 方向相同
                    //根据子 View 能否滚动决定是否交给 Parent 处理
                    float d = isVpHorizontal ? dx : dy;
                    // If the scrollable view can still move in the drag direction, the parent
                    // stays blocked. Otherwise the parent is released and may take the gesture.
                    boolean canScrollState = canChildScroll(orientation, d);
                    getParent().requestDisallowInterceptTouchEvent(canScrollState);
                }
            }
        }
    }

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.listener = scrollableContainer;
    }

    private View getScrollableView() {
        // Asks the container on every call, so the view it returns may change between events.
        return listener == null ? null : listener.getScrollableView();
    }

    /**
     * Implementers supply the view whose scroll limits decide the handoff. Returning null switches
     * the handoff logic off.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
