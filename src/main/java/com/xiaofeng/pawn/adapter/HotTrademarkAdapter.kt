/*
 * Shows hot trademarks as a list of text rows, one per TrademarkModel, each displaying its
 * trademarkName.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.pawn.databinding.AdapterHotTrademarkBinding
import com.xiaofeng.pawn.model.TrademarkModel

class HotTrademarkAdapter : BindingAdapter<AdapterHotTrademarkBinding, TrademarkModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterHotTrademarkBinding {
        return inflateBinding(AdapterHotTrademarkBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterHotTrademarkBinding>,
        position: Int,
        model: TrademarkModel?
    ) {
        holder.binding?.apply {
            // A null model sets the text to null, which a TextView shows as empty.
            vTvContent.text = model?.trademarkName
        }
    }

    /**
     * Taps on a trademark row have no effect here.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: TrademarkModel?) {}

}
