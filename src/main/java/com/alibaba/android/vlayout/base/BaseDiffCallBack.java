/*
 * Supplies DiffUtil with an old and a new list, treating a null list as empty, matching items by
 * equals and reporting every matched pair as unchanged in content, so a diff yields only inserts,
 * removes and moves.
 */
package com.alibaba.android.vlayout.base;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * 比较器
 */
public class BaseDiffCallBack<T> extends DiffUtil.Callback {
    private final List<T> newData;
    private final List<T> oldData;

    /**
     * Argument order is new list first, then old list.
     */
    public BaseDiffCallBack(List<T> newData, List<T> oldData) {
        this.newData = newData;
        this.oldData = oldData;
    }

    @Override
    public int getOldListSize() {
        return oldData == null ? 0 : oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData == null ? 0 : newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldData = oldItemPosition < getOldListSize() ? this.oldData.get(oldItemPosition) : null;
        T newData = newItemPosition < getNewListSize() ? this.newData.get(newItemPosition) : null;
        // A null element on either side never matches another item.
        if (oldData != null && newData != null) {
            return oldData.equals(newData);
        }
        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // 内容始终视为相同
        return true;
    }

}
