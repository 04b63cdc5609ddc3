/*
 * Adds a listener to a pager that hands each scroll and selection to a MyMagicIndicator. One
 * overload takes the classic ViewPager and the other the ViewPager2 from the prisavel.viewpager2
 * package. The listener object is not kept here, so it stays registered on the pager.
 */
package com.prisavel.viewpager.magicindicator;

import androidx.viewpager.widget.ViewPager;

import prisavel.viewpager2.widget.ViewPager2;

/**
 * Feeds a pager's scroll and selection events to a MyMagicIndicator.
 */
public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static void bind(final MyMagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The pixel offset is dropped. The navigator uses only the page index and the 0 to
                // 1 fraction.
                indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

    public static void bind(final MyMagicIndicator indicator, ViewPager2 viewPager) {
        // The prisavel ViewPager2 accepts androidx's OnPageChangeCallback type, so the callback is
        // named by its full path.
        viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
