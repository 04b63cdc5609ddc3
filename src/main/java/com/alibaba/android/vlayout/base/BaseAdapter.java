/*
 * Provides a section adapter over IBaseAdapter that builds view holders either from a
 * subclass-supplied layout id or from a fallback view, and wires click and long-click handling on
 * each bind. On each bind, onBindViewHolder attaches fresh listeners that capture that position
 * and model when clicks are enabled, then hands off to bindData. A click goes to a registered
 * OnItemClickListener if one is set, otherwise to the onItemClickListener override, and long
 * clicks follow the same rule. Clicks are debounced through one timestamp shared by every item of
 * the adapter.
 */
package com.alibaba.android.vlayout.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * 实现点击事件
 *
 * @param <T> type
 */
public abstract class BaseAdapter<T> extends IBaseAdapter<T, BaseViewHolder> {

    /**
     * Time of the last accepted click, shared across all items, so a tap on any row blocks taps on
     * every row for the interval.
     */
    private long mLastClickTime = 0;
    private final boolean isClick;
    /**
     * Debounce window in milliseconds; a click counts only when strictly more than this has
     * passed, so with the last click at 1000 ms, 1300 ms is ignored and 1301 ms is accepted.
     */
    long TIME_INTERVAL = 300L;

    protected View.OnClickListener click;

    public BaseAdapter() {
        this(true);
    }

    public BaseAdapter(boolean isClick) {
        this.isClick = isClick;
    }

    /**
     * 创建view
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A layout id of 0 selects the inflaterView path, whose holder has no view cache and keeps
        // viewType at its default of 0.
        if (inflaterItemLayout(viewType) == 0) {
            return new BaseViewHolder(inflaterView(parent, viewType));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(inflaterItemLayout(viewType), parent, false);
            BaseViewHolder holder = new BaseViewHolder(view, true);
            holder.setViewType(viewType);
            return holder;
        }
    }

    public View inflaterView(ViewGroup parent, int viewType) {
        return new TextView(parent.getContext());
    }

    /**
     * layout id
     *
     * @param viewType viewType
     * @return 返回 layout
     */
    public abstract int inflaterItemLayout(int viewType);

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, T model) {
        if (isClick) {
            // Listeners are rebuilt on every bind so the captured position and model match the
            // current bind of a recycled holder.
            holder.itemView.setOnClickListener(getOnClickListener(position, model));
            holder.itemView.setOnLongClickListener(getLongOnClickListener(position, model));
        }
        bindData(holder, position, model);
    }

    public void setOnClickListener(View.OnClickListener click) {
        this.click = click;
    }

    private View.OnClickListener getOnClickListener(final int position, final T model) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - mLastClickTime > TIME_INTERVAL) {
                    mLastClickTime = currentTimeMillis;
                    if (mClickListener != null) {
                        mClickListener.onItemClick(v, position, model);
                    } else {
                        onItemClickListener(v, position, model);
                    }
                }
            }
        };
    }

    private View.OnLongClickListener getLongOnClickListener(final int position, final T model) {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mClickLongListener != null) {
                    mClickLongListener.onItemLongClick(v, position, model);
                } else {
                    onItemLongClickListener(v, position, model);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        };
    }

    @Override
    protected DelegateAdapter.Adapter<BaseViewHolder> getAdapter() {
        // Notify calls in IBaseAdapter go through getAdapter(), so they reach this adapter itself.
        return this;
    }


    public interface OnItemClickListener<T> {
        void onItemClick(View v, int pos, T model);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View v, int pos, T model);
    }
}
