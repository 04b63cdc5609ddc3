/*
 * Shows a two-level list where parent rows expand to show their children directly below them.
 * Parent rows are marked with type 100 and get a random uuid when they are loaded. Clicking a
 * parent flips its isExpand flag, rotates the arrow view given by expandId, and then inserts or
 * removes the children through isExpandChildren. Subclasses supply the parent and child layouts
 * and how each row is bound.
 */
package com.prisavel.base.base.adapter.expand

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.alibaba.android.vlayout.base.BaseAdapter
import com.alibaba.android.vlayout.base.BaseViewHolder
import com.prisavel.base.rxjava.RxClick
import java.util.UUID

/**
 * @description 二级列表数据 适配器
 */
abstract class ExpandAdapter<T : Node<T>> : BaseAdapter<T>() {

    /**
     * Each row's own type is its view type. Parents are stamped with 100 by expandByIndex or
     * expandIfAll, and children keep their own type, so inflaterItemLayout and bindData can tell
     * them apart.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun inflaterItemLayout(viewType: Int): Int {
        return if (viewType == 100) inflaterParentLayout(viewType) else inflaterChildLayout(viewType)
    }

    override fun bindData(
        holder: BaseViewHolder,
        position: Int,
        model: T?
    ) {
        // The click handler reads the model captured at bind time. After a toggle, the arrow turns
        // between 0 and 90 degrees over the default 150 ms.
        if ((holder.viewType) == 100) {
            onBindParentViewHolder(holder, position, model)
            val view = holder.getView<ImageView>(expandId)
            RxClick.click(holder.itemView) {
                if (model?.isExpand == true) {
                    model.isExpand = false
                    rotationExpandIcon(view, 90f, 0f)
                } else {
                    model?.isExpand = true
                    rotationExpandIcon(view, 0f, 90f)
                }
                this@ExpandAdapter.isExpandChildren(model, model?.isExpand ?: false)
            }
            // A recycled holder may still carry the previous row's rotation, so the arrow is set
            // to match isExpand straight away, using a zero duration.
            if (model?.isExpand == true) {
                rotationExpandIcon(view, 0f, 90f, 0)
            } else {
                rotationExpandIcon(view, 90f, 0f, 0)
            }
        } else {
            onBindChildViewHolder(holder, position, model)
        }
    }

    /**
     * 展开子条目
     */
    public fun isExpandChildren(mode: T?, isExpand: Boolean) {
        // The parent is found by uuid, not by the adapter position, because earlier expansions
        // shift positions. For example, a parent at index 2 with 3 children inserts them at 3..5
        // when expanding, and removes indices 3..5 when collapsing. Collapsing assumes those
        // children are still shown directly after the parent.
        val currentPosition = getCurrentPosition(mode?.uuid)
        if (isExpand) { //需要添加
            mode?.children?.let {
                addAll(it, currentPosition + 1)
            }
        } else {
            mode?.children?.let {
                removeAll(currentPosition + 1, it.size)
            }
        }
    }

    fun addAll(list: List<T>, position: Int) {
        data.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * Each removal shifts the later rows left, so the same index is removed itemCount times. A
     * single range notification is sent at the end.
     */
    private fun removeAll(start: Int, itemCount: Int) {
        var i = 0
        while (i < itemCount) {
            data.removeAt(start)
            i++
        }
        notifyItemRangeRemoved(start, itemCount)
    }

    /**
     * 执行动画
     */
    private fun rotationExpandIcon(
        expand: ImageView?,
        from: Float,
        to: Float,
        duration: Long = 150
    ) {
        if (expand == null) return
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            expand.rotation = valueAnimator.animatedValue as Float
        }
        animator.start()
    }

    /**
     * 获取uuid对应条目的索引
     */
    protected open fun getCurrentPosition(uuid: String?): Int {
        // This is a linear scan that returns the first matching index, or -1 if none matches.
        for (i in 0 until data.size) {
            if (uuid == data[i].uuid) return i
        }
        return -1
    }

    /**
     * 子类实现父类ViewHolder的填充
     */
    abstract fun onBindParentViewHolder(
        holder: BaseViewHolder,
        position: Int,
        model: T?
    )

    /**
     * 子类实现子类条目ViewHolder的填充
     *
     */
    abstract fun onBindChildViewHolder(
        holder: BaseViewHolder,
        position: Int,
        model: T?
    )

    /**
     * 父类条目的布局
     */
    abstract fun inflaterParentLayout(viewType: Int): Int

    /**
     * 子类条目的布局
     */
    abstract fun inflaterChildLayout(viewType: Int): Int

    /**
     * 箭头的id
     */
    abstract val expandId: Int

    /**
     * expandIndex : 0 - lastIndex
     */
    fun expandByIndex(data: List<T>?, expandIndex: Int) {
        // Each top-level item is reset to a collapsed parent with a new uuid, so that
        // getCurrentPosition can find it after it is appended. Only the item at expandIndex is
        // then opened, and only if the index is below data.size.
        data?.forEach {
            it.type = 100
            it.isExpand = false
            it.uuid = UUID.randomUUID().toString()
        }
        addAll(data)

        if (data != null) {
            if (expandIndex < data.size) {
                val curBean: T = data[expandIndex]
                curBean.isExpand = true
                isExpandChildren(curBean, true)
            }

        }

        notifyChanged()
    }

    fun expandIfAll(list: List<T>?, expandAll: Boolean = true) {
        // With expandAll, children are appended straight into data after their parent, without a
        // uuid or type change. The one notifyChanged call refreshes the whole list instead of
        // notifying item ranges.
        list?.forEach {
            it.type = 100
            it.isExpand = expandAll
            it.uuid = UUID.randomUUID().toString()
            add(it)
            if (expandAll && it.children != null)
                data.addAll(it.children!!)
        }
        notifyChanged()
    }
}
