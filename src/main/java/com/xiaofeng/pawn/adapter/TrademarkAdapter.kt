/*
 * Lists trademark names and lets each row's isLine control the line view only when the adapter is
 * built with type 1. Clicking a row does nothing.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.xiaofeng.pawn.databinding.AdapterTrademarkBinding
import com.xiaofeng.pawn.model.TrademarkModel

class TrademarkAdapter(val type: Int) : BindingAdapter<AdapterTrademarkBinding, TrademarkModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterTrademarkBinding {
        return inflateBinding(AdapterTrademarkBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterTrademarkBinding>,
        position: Int,
        model: TrademarkModel
    ) {
        holder.binding?.apply {
            vTvContent.text = model.trademarkName
            // setVisible receives 1 only when type is 1 and isLine is true. Every other case
            // passes -1, including every row when type is anything other than 1.
            if (type == 1) {
                if (model.isLine) {
                    BaseUtils.setVisible(vLine, 1)
                } else {
                    BaseUtils.setVisible(vLine, -1)
                }
            } else {
                BaseUtils.setVisible(vLine, -1)
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: TrademarkModel?) {
    }
}
