package com.prisavel.viewpager.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A paging banner over an androidx ViewPager2. While turning it moves to the next page every
 * autoTurningTime ms, wrapping from the last page to the first. Pages must fill the banner
 * (match_parent), as ViewPager2 requires.
 */
public class Banner extends FrameLayout {

    private final ViewPager2 pager;
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            setNext();
            postDelayed(this, autoTurningTime);
        }
    };
    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateCount();
        }
    };
    private RecyclerView.Adapter<?> adapter;
    private IndicatorView indicator;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrent(position);
                }
            }
        });
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopTurning();
        }
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /** attachToRoot adds the indicator to the banner; pass false when the layout already holds it. */
    public Banner setIndicator(IndicatorView indicator, boolean attachToRoot) {
        this.indicator = indicator;
        if (attachToRoot) {
            addView(indicator);
        }
        updateCount();
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(countObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(countObserver);
        pager.setAdapter(adapter);
        updateCount();
        return this;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
        ((RecyclerView) pager.getChildAt(0)).setRecycledViewPool(pool);
    }

    /** Starts (or restarts) turning when auto play is on. */
    public void startTurning() {
        stopTurning();
        if (autoPlay) {
            postDelayed(turning, autoTurningTime);
        }
    }

    public void stopTurning() {
        removeCallbacks(turning);
    }

    /** Moves to the next page, from the last back to the first. */
    public void setNext() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
    }

    private void updateCount() {
        if (indicator != null && adapter != null) {
            indicator.setCount(adapter.getItemCount());
            indicator.setCurrent(pager.getCurrentItem());
        }
    }
}
