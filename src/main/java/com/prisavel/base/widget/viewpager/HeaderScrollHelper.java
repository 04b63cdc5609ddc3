package com.prisavel.base.widget.viewpager;

import android.view.View;

import com.prisavel.viewpager.SuperViewPager2;

/**
 * Holds the scrolling view below a HeaderViewPager's header, taken from the current
 * ScrollableContainer (the visible page).
 */
public class HeaderScrollHelper {

    /**
     * The same contract as SuperViewPager2.ScrollableContainer: supplies the view that scrolls.
     */
    public interface ScrollableContainer extends SuperViewPager2.ScrollableContainer {
    }

    private SuperViewPager2.ScrollableContainer container;

    public SuperViewPager2.ScrollableContainer getContainer() {
        return container;
    }

    public void setContainer(SuperViewPager2.ScrollableContainer container) {
        this.container = container;
    }

    /**
     * True when there is no scrolling view or it cannot scroll further up.
     */
    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
