/*
 * Dispatches a list of MultiType items by the viewType and typeName each item carries, not by its
 * class. Every register overload ends in the three-argument form, which stores a Type holding the
 * delegate, an optional type string and a view type offset by 100. getItemViewType resolves an
 * item to that stored value. Creation, binding and attach or detach are forwarded to the delegate
 * registered for the holder's view type, and an unmatched view type gets an empty TextView holder.
 */
package com.prisavel.base.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.base.BaseViewHolder
import com.alibaba.android.vlayout.base.IBaseAdapter

open class MultiTypeAdapter : IBaseAdapter<MultiType, BaseViewHolder>() {

    private val types: MutableTypes by lazy { MutableTypes() }

    fun unRegisterAll() {
        types.unRegisterAll()
    }

    /**
     * 注册
     * @param delegate 条目代理
     */
    fun <S : MultiType> register(typeStrList: Array<String>?, delegate: ItemViewDelegate<S, *>) {
        // Each string is registered separately, and its view type comes from the count at that
        // moment. For example, with two types already present, ["a","b"] store 102 and 103. The
        // delegate's own viewType field keeps the last of these values.
        typeStrList?.forEach { typeStr ->
            register(typeStr, types.size, delegate)
        }
    }

    /**
     * 注册
     * @param delegate 条目代理
     */
    fun <S : MultiType> register(typeStr: String?, delegate: ItemViewDelegate<S, *>) {
        register(typeStr, types.size, delegate)
    }

    /**
     * 注册
     * @param delegate 条目代理
     */
    fun <S : MultiType> register(viewType: Int?, delegate: ItemViewDelegate<S, *>) {
        register(null, viewType, delegate)
    }

    /**
     * 注册，最终的viewType与传入值相同
     * @param delegate 条目代理
     */
    fun <S : MultiType> registerNo(viewType: Int?, delegate: ItemViewDelegate<S, *>) {
        // Subtracting 100 cancels the offset added below, so passing 5 stores view type 5. A null
        // value becomes -100 and stores 0.
        register(null, (viewType ?: 0) - 100, delegate)
    }

    /**
     * 注册
     * @param delegate 条目代理
     */
    fun <S : MultiType> register(typeStr: String?, viewType: Int?, delegate: ItemViewDelegate<S, *>) {
        // A null viewType counts as 0, so register(typeStr, null, d) stores 100.
        val mViewType = (viewType ?: 0) + 100
        val type = Type(delegate, typeStr, mViewType)
        type.delegate.parentAdapter = this
        type.delegate.viewType = mViewType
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

    override fun bindData(holder: BaseViewHolder, position: Int, model: MultiType) {}

    override fun onItemClickListener(itemView: View?, pos: Int, model: MultiType) { }

    /**
     * 根据实现的type
     * @param position
     * @return
     */
    override fun getItemViewType(position: Int): Int {
        val multitype: MultiType = data[position]
        val findedTypes = types.getTypeByViewType(multitype.viewType, multitype.typeName)
        // The result is 0 when no Type matches; a delegate registered through registerNo with 0 or
        // null also stores view type 0.
        return findedTypes?.type?.let { it } ?: 0
    }

    /**
     * 转发给DELEGATE
     * @param holder
     * @param position
     * @param model
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, model: MultiType?) {
        val multitypeViewHolderDelegate = getOutDelegate(holder.viewType)
        multitypeViewHolderDelegate?.onBindViewHolder(holder, position, model)
    }

    private fun getOutDelegate(viewType: Int): ItemViewDelegate<MultiType, BaseViewHolder>? {
        val type = types.getTypeByViewType(viewType) ?: return null
        // This cast is unchecked; it assumes the delegate for this view type accepts a MultiType
        // model.
        return type.delegate as ItemViewDelegate<MultiType, BaseViewHolder>
    }

    override fun getAdapter(): DelegateAdapter.Adapter<BaseViewHolder> {
        return this
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val outDelegate = getOutDelegate(holder.viewType)
        outDelegate?.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val outDelegate = getOutDelegate(holder.viewType)
        outDelegate?.onViewAttachedToWindow(holder)
    }
}
