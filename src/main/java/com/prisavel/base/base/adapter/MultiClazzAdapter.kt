/*
 * Dispatches a mixed list by each item's runtime class. register pairs a Class with a delegate and
 * a view type, and getItemViewType looks up the item's class. Creation, binding and attach or
 * detach are then forwarded to the delegate registered for the holder's view type. Delegates must
 * be registered before rows are created, because an unknown view type falls back to an empty
 * TextView holder and binding is then skipped.
 */
package com.prisavel.base.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.base.BaseViewHolder
import com.alibaba.android.vlayout.base.IBaseAdapter

class MultiClazzAdapter : IBaseAdapter<Any, BaseViewHolder>() {

    private val types: MutableTypes by lazy { MutableTypes() }

    override fun getAdapter(): DelegateAdapter.Adapter<*> {
        return this
    }

    fun unRegisterAll() {
        types.unRegisterAll()
    }

    /**
     * 注册，以T的类型作为数据类型
     * @param delegate 条目代理
     */
    inline fun <reified T : Any> register(delegate: ItemViewDelegate<T, *>) {
        register(
            T::class.java,
            delegate
        )
    }

    /**
     * 注册
     * @param clazz 数据类型
     * @param delegate 条目代理
     */
    fun <T> register(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) {
        val type = Type(delegate)
        // View types start at 100 and follow the count of registered types. For example, the first
        // delegate gets 100 and the third gets 102.
        val viewType = types.size + 100
        type.clazz = clazz
        type.type = viewType
        type.delegate.parentAdapter = this
        type.delegate.viewType = viewType
        types.register(type)
    }

    /**
     * 根据类型来确定返回ViewHolder
     * @param parent
     * @param viewType
     * @return VH
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val type = types.getTypeByViewType(viewType)
        return type?.delegate?.onCreateViewHolder(parent, viewType) ?: BaseViewHolder(TextView(parent.context))
    }

    /**
     * 根据实现的type
     * @param position
     * @return
     */
    override fun getItemViewType(position: Int): Int {
        // A null item is replaced by the base view type, which is an Int, so the class lookup then
        // runs on Integer.
        val o = data[position] ?: super.getItemViewType(position)
        // An item whose class is not found gets the base adapter's view type.
        val type = types.findTypesByClazz(o.javaClass) ?: return super.getItemViewType(position)
        return type.type ?: 100
    }

    /**
     * 转发给DELEGATE
     * @param holder
     * @param position
     * @param model
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, model: Any?) {
        val multitypeViewHolderDelegate = getOutDelegate(holder.viewType)
        multitypeViewHolderDelegate?.onBindViewHolder(holder, position, model)
    }

    fun getOutDelegate(viewType: Int): ItemViewDelegate<Any, BaseViewHolder>? {
        val type = types.getTypeByViewType(viewType) ?: return null
        // This cast is unchecked; it relies on register having paired this delegate with the
        // model's class.
        return type.delegate as ItemViewDelegate<Any, BaseViewHolder>
    }

    /**
     * Left empty because binding is forwarded to the delegate in onBindViewHolder.
     */
    override fun bindData(holder: BaseViewHolder?, position: Int, model: Any?) { }

    override fun onItemClickListener(itemView: View?, pos: Int, model: Any?) { }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val outDelegate = getOutDelegate(holder.viewType)
        outDelegate?.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Forwarding lets the delegate run its entry animation, which ItemViewDelegate starts only
        // on attach.
        super.onViewAttachedToWindow(holder)
        val outDelegate = getOutDelegate(holder.viewType)
        outDelegate?.onViewAttachedToWindow(holder)
    }
}
