/*
 * A frame that holds one CommonNavigator and passes pager events on to it. ViewPagerHelper calls
 * the package-private scroll and select methods. setNavigator has to run before the pager is
 * bound, because these methods call the navigator directly.
 */
package com.prisavel.viewpager.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Hosts a CommonNavigator and passes it the pager's events (see ViewPagerHelper); also tells an
 * optional listener which page was selected.
 */
public class MyMagicIndicator extends FrameLayout {

    private CommonNavigator navigator;
    private OnPageChangeListener listener;

    public MyMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Removes any earlier navigator so that only one fills the frame.
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    void onPageScrolled(int position, float positionOffset) {
        navigator.onPageScrolled(position, positionOffset);
    }

    /**
     * The navigator updates first, then the optional listener is told the new page.
     */
    void onPageSelected(int position) {
        navigator.onPageSelected(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
