/*
 * A ViewPager whose swiping can be switched off. It also absorbs IllegalArgumentException thrown
 * while the base class intercepts touches. setFragment installs a BaseViewPageAdapter over the
 * given list, using either the activity's fragment manager or, for nesting, a fragment's child
 * manager. bindIndicator attaches a MyMagicIndicator through a CommonNavigator. Both helpers
 * return the pager so calls can be chained.
 */
package com.prisavel.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.prisavel.viewpager.magicindicator.MyMagicIndicator;
import com.prisavel.viewpager.magicindicator.ViewPagerHelper;
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

/**
 * 修改 ViewPager 事件拦截处理 增加异常处理
 */
public class SuperViewPager extends ViewPager {

    /**
     * When false, intercepting always answers false, so the pager never takes a drag away from its
     * children.
     */
    private boolean canScroll = true;

    public SuperViewPager(@NonNull Context context) {
        super(context);
    }

    public SuperViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public <T extends Fragment> SuperViewPager setFragment(FragmentActivity activity, List<T> list) {
        setAdapter(new BaseViewPageAdapter<>(activity.getSupportFragmentManager(), list));
        // List must be non-null because its size is read. Above 2 pages, every page is kept alive;
        // for example, 5 pages gives an offscreen limit of 5. With 1 or 2 pages the default limit
        // stays.
        if (list.size() > 2) {
            setOffscreenPageLimit(list.size());
        }
        return this;
    }

    public <T extends Fragment> SuperViewPager setFragment(Fragment fragment, List<T> list) {
        // The fragment's child manager is used so that the pages are owned by the hosting
        // fragment.
        setAdapter(new BaseViewPageAdapter<>(fragment.getChildFragmentManager(), list));
        if (list.size() > 2) {
            setOffscreenPageLimit(list.size());
        }
        return this;
    }

    public SuperViewPager bindIndicator(MyMagicIndicator magicIndicator, CommonNavigatorAdapter adapter) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // The navigator and its adapter are set on the indicator before it is bound to this pager.
        ViewPagerHelper.bind(magicIndicator, this);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The && short-circuits, so the base intercept logic is not run at all while scrolling
            // is disabled.
            return canScroll && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // The exception is printed and the event is treated as not intercepted.
            return false;
        }
    }

}
