/*
 * Places the adapter's titles in a row inside a horizontal scroll view, on a frame whose first
 * child is the indicator, so the titles draw above it. The owner passes onPageScrolled and
 * onPageSelected on from the pager. Scrolling blends the titles and gives the indicator the scroll
 * state plus fresh title bounds. Selecting marks one title and scrolls it to the centre.
 * setAdapter must come before any scroll event, because the indicator exists only once build has
 * run. Each data-set change from the adapter rebuilds every view and reselects the remembered
 * page.
 */
package com.prisavel.viewpager.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of titles from a CommonNavigatorAdapter, with the adapter's
 * indicator drawn beneath them.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /**
     * position and offset keep the last scroll event. They are used to find the direction of the
     * next event and to redraw the indicator after layout.
     */
    private int position;
    private float offset;
    /**
     * The page to select again after a rebuild.
     */
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        // A WRAP_CONTENT width lets the content grow wider than the view, so the row can scroll.
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                build();
            }
        });
        build();
    }

    private void build() {
        Context context = getContext();
        content.removeAllViews();
        titles.removeAllViews();
        // The adapter is asked for a new indicator on each build. It is added before the titles,
        // so it lies underneath them.
        indicator = adapter.getIndicator(context);
        content.addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView((View) adapter.getTitleView(context, i), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Each title wraps its width, so the row is as wide as all the titles together.
        content.addView(titles, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Applies the selection to the new title views. If the adapter shrank below the remembered
        // index, every title is deselected and no scroll happens.
        onPageSelected(selected);
    }

    public void onPageScrolled(int position, float offset) {
        // Compares the new absolute position with the previous one. For example, 1 + 0.3 followed
        // by 1 + 0.5 gives true, and 1.5 followed by 1.2 gives false.
        boolean leftToRight = position + offset >= this.position + this.offset;
        this.position = position;
        this.offset = offset;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            // For example, with position 2 and offset 0.25, title 3 enters at 0.25 and title 2
            // leaves at 0.25. Every other title leaves at 1, its fully left state.
            if (i == position + 1) {
                title.onEnter(i, count, offset, leftToRight);
            } else {
                title.onLeave(i, count, i == position ? offset : 1f, leftToRight);
            }
        }
        // Bounds are measured again on every event, so they follow the row's current layout and
        // scroll.
        indicator.onPageScrolled(position, offset, positions());
    }

    public void onPageSelected(int position) {
        selected = position;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        View view = titles.getChildAt(position);
        if (view != null) {
            // Centres the title in the scroll view. A title at left 300 with width 100 in a view
            // 400 wide gives 350 - 200 = 150. HorizontalScrollView clamps targets that fall
            // outside its range.
            scrollView.smoothScrollTo(view.getLeft() + view.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout may move the titles, so the indicator is redrawn at the last scroll state. The
        // null check covers layouts that happen before an adapter is set.
        if (indicator != null) {
            indicator.onPageScrolled(position, offset, positions());
        }
    }

    /** Title content bounds, shifted into the indicator's coordinates. */
    private List<Rect> positions() {
        int[] origin = new int[2];
        ((View) indicator).getLocationInWindow(origin);
        List<Rect> list = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View view = titles.getChildAt(i);
            if (view instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView title = (IMeasurablePagerTitleView) view;
                list.add(new Rect(title.getContentLeft() - origin[0], title.getContentTop() - origin[1],
                        title.getContentRight() - origin[0], title.getContentBottom() - origin[1]));
            } else {
                // The row and the indicator both sit at the content frame's origin, so a child's
                // bounds within the row already match the indicator's coordinates.
                list.add(new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
            }
        }
        return list;
    }
}
