/*
 * Chooses among delegates that all take the same model type T. Each delegate decides, through its
 * own getItemViewType, whether a position belongs to it. They are checked in registration order,
 * and the first one that reports its stored viewType wins. Creation and binding go to the first
 * delegate whose viewType matches, and no match gives view type 0 and an empty TextView holder.
 */
package com.prisavel.base.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.base.BaseViewHolder
import com.alibaba.android.vlayout.base.IBaseAdapter

open class MultiTypeSecAdapter<T> : IBaseAdapter<T, BaseViewHolder>() {

    private val adapters: MutableList<ItemViewDelegate<T, *>> by lazy { mutableListOf<ItemViewDelegate<T, *>>() }

    fun register(viewType: Int?, delegate: ItemViewDelegate<T, *>) {
        // If two delegates share a viewType, only the earlier one is ever used for creating and
        // binding rows.
        delegate.viewType = viewType
        delegate.parentAdapter = this
        adapters.add(delegate)
    }

    override fun getItemViewType(position: Int) =
        adapters.firstOrNull {
            it.viewType == it.getItemViewType(position)
        }?.viewType ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        adapters.firstOrNull {
            it.viewType == viewType
        }?.onCreateViewHolder(parent, viewType) ?: BaseViewHolder(TextView(parent.context))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, model: T) {
        (adapters.firstOrNull {
            it.viewType == holder.viewType
        } as ItemViewDelegate<T, BaseViewHolder>?)?.onBindViewHolder(holder, position, model)
    }

    override fun getAdapter(): DelegateAdapter.Adapter<*> {
        return this
    }

    override fun bindData(holder: BaseViewHolder?, position: Int, model: T) { }

    override fun onItemClickListener(itemView: View?, position: Int, model: T) { }
}
