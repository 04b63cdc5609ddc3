/*
 * Wraps an item view and looks up its child views by id, optionally caching each lookup per holder
 * in a sparse array, and records the view type the adapter set.
 */
package com.alibaba.android.vlayout.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * viewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    private SparseArray<View> mViews;

    public BaseViewHolder(View view) {
        this(view, false);
    }

    public BaseViewHolder(View view, boolean iSViews) {
        super(view);
        // Without the cache, every getView call runs findViewById again.
        if (iSViews) {
            mViews = new SparseArray();
        }
    }

    public <T extends View> T getView(int viewId) {
        if (mViews == null) {
            return itemView.findViewById(viewId);
        }
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so the caller's expected type must match the found view or the
        // caller gets a ClassCastException.
        return (T) view;
    }

}
