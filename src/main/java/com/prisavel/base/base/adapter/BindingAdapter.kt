/*
 * Builds list rows from a ViewBinding. A subclass supplies the binding, onCreateViewHolder wraps
 * it in a BindingVH tagged with the view type, and onBindViewHolder sets up click routing before
 * handing off to bindData.
 */
package com.prisavel.base.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.prisavel.base.rxjava.RxClick

/**
 *
 * Description 使用ViewBinding特性 项目使用BindingAdapter来处理
 *
 */
abstract class BindingAdapter<V: ViewBinding, T>(val isClick: Boolean = true) :
    ItemViewDelegate<T, BindingVH<V>>() {

    abstract fun onCreateViewBinding(parent: ViewGroup): V

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingVH<V> {
        val vh = BindingVH(onCreateViewBinding(parent))
        vh.setViewType(viewType)
        return vh
    }

    fun <VB: ViewBinding> inflateBinding(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB, viewGroup: ViewGroup?
    ): VB {
        // attachToRoot is false, so viewGroup only supplies layout params for the root view and
        // leaves adding the view to the RecyclerView.
        return inflate.invoke(LayoutInflater.from(viewGroup?.context), viewGroup, false)
    }

    override fun onBindViewHolder(holder: BindingVH<V>, position: Int, model: T) {
        if (isClick) {
            // The listeners are set again on every bind, replacing the old ones, so the captured
            // position and model match the row's current data. A listener set through
            // mClickListener takes priority; otherwise the overridable onItemClickListener runs.
            RxClick.click(holder.itemView) {
                // 设置了点击事件
                if (mClickListener != null) {
                    mClickListener?.onItemClick(it, position, model)
                } else {
                    onItemClickListener(it, position, model)
                }
            }
            holder.itemView.setOnLongClickListener {
                if (mClickLongListener != null) {
                    mClickLongListener?.onItemLongClick(it, position, model)
                } else {
                    onItemLongClickListener(it, position, model)
                }
                // Returning true consumes the long press.
                true
            }
        }
        bindData(holder, position, model)
    }
}
