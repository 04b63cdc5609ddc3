/*
 * Shows groups of goods categories as rows, each row laying out its categories in a wrapping flex
 * list, and keeps one chosen category across all rows. The outer adapter's bindData gives each row
 * its own inner adapter, and every inner adapter reads and writes the outer instance's
 * selectedModel. A click on a category stores it there and then calls updateItems on both the
 * inner and outer adapters, so highlights are bound again from that one shared value.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.common.model.OneCategoryModel
import com.xiaofeng.pawn.databinding.AdapterGoodsTypeItemBinding
import com.xiaofeng.pawn.databinding.AdapterPawnGoodsTypeBinding

class GoodsTypeAdapter(val act: RxActivity) :
    BindingAdapter<AdapterPawnGoodsTypeBinding, List<OneCategoryModel>>() {

    /**
     * Stays null until the first click; it is compared by name only, not by identity.
     */
    private var selectedModel: OneCategoryModel? = null

    override fun onCreateViewBinding(parent: ViewGroup): AdapterPawnGoodsTypeBinding {
        return inflateBinding(AdapterPawnGoodsTypeBinding::inflate, parent)
    }

    /**
     * Returns null while no category has been tapped.
     */
    fun selected(): OneCategoryModel? = selectedModel

    override fun bindData(
        holder: BindingVH<AdapterPawnGoodsTypeBinding>,
        position: Int,
        model: List<OneCategoryModel>
    ) {
        holder.binding?.apply {
            // A new layout manager and inner adapter are made on every bind, so no inner state
            // survives a rebind; the selection lives only in selectedModel.
            vRvContent.layoutManager = FlexboxLayoutManager(act)
            val goodsItemAdapter = GoodsTypeItemAdapter()
            goodsItemAdapter.addAll(model)
            vRvContent.adapter = goodsItemAdapter
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: List<OneCategoryModel>) {}


    inner class GoodsTypeItemAdapter :
        BindingAdapter<AdapterGoodsTypeItemBinding, OneCategoryModel>() {

        override fun onCreateViewBinding(parent: ViewGroup): AdapterGoodsTypeItemBinding =
            inflateBinding(AdapterGoodsTypeItemBinding::inflate, parent)

        override fun bindData(
            holder: BindingVH<AdapterGoodsTypeItemBinding>,
            position: Int,
            model: OneCategoryModel
        ) {
            holder.binding?.apply {
                vTvContent.text = model.name
                // Because the match is by name, equal names in different rows are all highlighted
                // together.
                vTvContent.isSelected = (selectedModel?.name == model.name)
            }
        }

        override fun onItemClickListener(
            itemView: View,
            pos: Int,
            model: OneCategoryModel?
        ) {
            // This also returns early when a null model is clicked while nothing is selected,
            // since both names are null.
            if (selectedModel?.name == model?.name) return
            selectedModel = model
            // Redraw all items so the selection state is updated
            updateItems(data.size)
            // The outer adapter is refreshed too, because rows other than the clicked one read the
            // same selectedModel.
            this@GoodsTypeAdapter.updateItems(this@GoodsTypeAdapter.data.size)
        }

    }


}
