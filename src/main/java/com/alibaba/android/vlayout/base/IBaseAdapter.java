/*
 * Holds a section's item list and maps RecyclerView binding and change notification onto it for a
 * vlayout DelegateAdapter. Plain add, remove and clear only change the list; the notify and update
 * methods change it and then signal a full refresh, a ranged insert or remove, or an item change
 * through getAdapter(). The DiffUtil methods compute a diff against the current list, replace the
 * contents, then dispatch the result. Both bind paths reduce the position modulo the list size
 * when getItemCount differs from it, then pass the element to subclass hooks.
 */
package com.alibaba.android.vlayout.base;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class IBaseAdapter<T, VH extends BaseViewHolder> extends DelegateAdapter.Adapter<VH> {


    /**
     * Public and mutable; setData stores the caller's list itself, so outside changes to it reach
     * the adapter without any notification.
     */
    public List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override  // 默认采用 线性布局
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        //处理 部分刷新
        if (payloads == null || payloads.isEmpty()) {
            // With no payloads, RecyclerView's default forwards to the two-argument
            // onBindViewHolder below for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {

            int iposition = position;
            if (getItemCount() != data.size() && data.size() != 0) {
                // This differs only when a subclass overrides getItemCount; with 3 items and a
                // count of 10, position 7 binds element 1.
                iposition = iposition % data.size();
            }
            onBindViewHolderPayloads(holder, position, data.get(iposition), payloads);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int iposition = position;
        if (getItemCount() != data.size() && data.size() != 0) {
            iposition = iposition % data.size();
        }
        onBindViewHolder(holder, position, data.get(iposition));
    }

    /**
     * When set, these take precedence over the onItemClickListener and onItemLongClickListener
     * overrides in BaseAdapter's click handling.
     */
    protected BaseAdapter.OnItemLongClickListener<T> mClickLongListener;
    protected BaseAdapter.OnItemClickListener<T> mClickListener;

    /**
     * 设置点击
     * @param mClickLongListener 长点击
     */
    public void setOnItemLongClickListener(BaseAdapter.OnItemLongClickListener<T> mClickLongListener) {
        this.mClickLongListener = mClickLongListener;
    }

    /**
     * 设置点击 setOnItemClickListener
     *
     * @param mClickListener set OnItemClickListener
     */
    public void setOnItemClickListener(BaseAdapter.OnItemClickListener<T> mClickListener) {
        this.mClickListener = mClickListener;
    }

    // 增加数据
    public void add(T t) {
        // Does not notify; follow it with notifyChanged or use a notify variant.
        data.add(t);
    }

    // 增加数据集合
    public void addAll(List<T> t) {
        if (t != null) {
            data.addAll(t);
        }
    }

    public void clear() {
        data.clear();
    }

    /**
     * 移除某个元素
     */
    public void remove(T t) {
        data.remove(t);
    }

    /**
     * 移除某个位置的元素
     */
    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
        }
    }

    /**
     * 集合单个追加刷新
     */
    public void notifyItem(T data) {
        add(data);
        notifyChanged();
    }

    /**
     * 集合单个插入刷新
     */
    public void notifyItem(int position, T data) {
        // Positions equal to the list size are rejected here, so appending goes through
        // notifyItem(T).
        if (position >= 0 && position < this.data.size()) {
            this.data.add(position, data);
            notifyChanged();
        }
    }

    /**
     * 移除元素并刷新
     */
    public void notifyRemove(T data) {
        this.data.remove(data);
        notifyChanged();
    }

    /**
     * 刷新数据
     */
    public void notifyItems(List<T> datas) {
        int size = datas == null ? 0 : datas.size();
        if (size > 0) {
            addAll(datas);
        }
        notifyChanged();
    }

    /**
     * 移除某个位置的元素并刷新
     */
    public void notifyRemove(int position) {
        if (position >= 0 && position < this.data.size()) {
            this.remove(position);
            notifyChanged();
        }
    }

    public void notifyClear() {
        clear();
        notifyChanged();
    }

    // 刷新列表
    public void notifyChanged() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 刷新数据
     * @param datas 数据
     */
    public void notifyItemsRange(List<T> datas) {
        if (datas != null) {
            addAll(datas);
        }
        int size = datas == null ? 0 : datas.size();
        // The start index is computed after the add: 5 items plus 3 gives a count of 8 and an
        // insert of 3 at index 5.
        getAdapter().notifyItemRangeInserted(getItemCount() - size, size);
    }

    public void notifyItemRange(T data) {
        add(data);
        getAdapter().notifyItemRangeInserted(getItemCount() - 1, 1);
    }

    public void notifyItemInserted(int position, T t) {
        if (position >= 0 && position < this.data.size()) {
            this.data.add(position, t);
            getAdapter().notifyItemInserted(position);
        }
    }

    public void notifyRemoveRange(T t) {
        // The index is taken before removal so the removal notice names the original slot;
        // remove(t) drops the first equal element, the same one indexOf found.
        int position = this.data.indexOf(t);
        if (position >= 0 && position < this.data.size()) {
            this.data.remove(t);
            getAdapter().notifyItemRemoved(position);
        }
    }

    public void notifyRemoveRange(int position) {
        if (position >= 0 && position < this.data.size()) {
            // An int argument selects List.remove(int index), not remove(Object).
            this.data.remove(position);
            getAdapter().notifyItemRemoved(position);
        }
    }

    /**
     * Calls this adapter directly with a payload, which routes the bind to
     * onBindViewHolderPayloads.
     */
    public void updateItemPayload(int position, Object t) {
        //局部刷新item
        this.notifyItemChanged(position, t);
    }

    public void updateItems(int startPosition, int position) {
        // The second argument is passed to notifyItemRangeChanged as an item count, so
        // updateItems(n) refreshes the first n items.
        getAdapter().notifyItemRangeChanged(startPosition, position);
    }

    public void updateItems(int position) {
        updateItems(0, position);
    }

    public void updateItem(T t) {
        int position = this.data.indexOf(t);
        if (position >= 0 && position < this.data.size()) {
            this.notifyItemChanged(position);
        }
    }

    public void updateItem(int position) {
        if (position >= 0 && position < this.data.size()) {
            this.notifyItemChanged(position);
        }
    }

    /**
     * 传入进来的是新的集合 通过差分集合进行刷新
     * updateList
     *
     * @param newList             新的集合
     * @param recyclerViewAdapter recyclerViewAdapter
     */
    public void notifyItemsDiffUtil(List<T> newList, RecyclerView.Adapter<?> recyclerViewAdapter) {
        // Copy when given the current list, because clear() below would otherwise empty newList as
        // well before addAll.
        if (newList != null && newList == this.data) {
            newList = new ArrayList<>(newList);
        }
        // The diff must be computed before clear(), since the callback holds this.data itself
        // rather than a copy.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiffCallBack<T>(newList, this.data));
        clear();
        if (newList != null) {
            addAll(newList);
        }

        // Dispatch after the contents are replaced so the adapter reports the new counts when
        // RecyclerView applies the updates.
        diffResult.dispatchUpdatesTo(recyclerViewAdapter);
    }

    public void notifyItemsDiffUtil(List<T> newList) {
        notifyItemsDiffUtil(newList, getAdapter());
    }

    public void notifyItemDiffUtil(T t) {
        List<T> list = new ArrayList<>();
        // A null element yields an empty list, which removes every item.
        if (t != null) {
            list.add(t);
        }
        notifyItemsDiffUtil(list);
    }

    public void notifyClearDiffUtil() {
        // A null new list counts as empty, so the diff is all removals; the result is dispatched
        // to this adapter.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiffCallBack<T>(null, this.data));
        clear();
        diffResult.dispatchUpdatesTo(this);
    }

    public void hideItem() {
        if (getItemCount() == 0) {
            return;
        }
        notifyClearDiffUtil();
    }

    public void showItem() {
        // Only an empty section is refilled, through refreshItem's single-element diff.
        if (getItemCount() > 0) {
            return;
        }
        refreshItem();
    }

    public void refreshItem() {
        notifyItemDiffUtil((T) String.valueOf(new Random().nextInt(100)));
    }

    protected abstract DelegateAdapter.Adapter<?> getAdapter();

    /**
     * Called by BaseAdapter after the listeners are attached.
     */
    public abstract void bindData(VH holder, int position, T model);

    /**
     * The default ignores payloads, so partial updates redraw nothing unless a subclass overrides
     * this.
     */
    public void onBindViewHolderPayloads(VH holder, int position, T model, List<Object> payloads) {
    }

    public abstract void onBindViewHolder(VH holder, int position, T model);

    /**
     * Receives a debounced click when no OnItemClickListener is registered.
     */
    public abstract void onItemClickListener(View v, int position, T model);

    public void onItemLongClickListener(View v, int position, T model) {
    }


}
