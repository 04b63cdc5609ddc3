/*
 * Binds the pawn or sale summary row of an order. A label word is chosen from the adapter's type
 * and the item's type, and it prefixes both titles. The row then shows an icon, the shop name and
 * the amount. Only type 1 loads the item's own product picture; other types show the ic_pawn_zwt
 * drawable.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.getDimen
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterOrderToPawnTopBinding
import com.xiaofeng.pawn.model.PawnInfoModel

class OrderToPawnTopAdapter(val type: Int): BindingAdapter<AdapterOrderToPawnTopBinding, PawnInfoModel?>(){
    override fun onCreateViewBinding(parent: ViewGroup): AdapterOrderToPawnTopBinding {
        return inflateBinding(AdapterOrderToPawnTopBinding::inflate,parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterOrderToPawnTopBinding>,
        position: Int,
        model: PawnInfoModel?
    ) {
        if(model == null) return
        val vb = holder.binding ?: return

        // Constructor type 1 always picks the pawn label 典当. Otherwise model.type 3 picks 寄售, and
        // any other value picks 回收. For example, type 2 with model.type 3 gives the titles 寄售物品
        // and 寄售金额.
        val tip = if (type == 1){
            "典当"
        }else{
            if (model.type == 3){
                "寄售"
            }else{
                "回收"
            }
        }

        vb.vTvBigTitle.text =tip +"物品"
        vb.vTvSmallTitle.text = tip +"金额"

        if (type == 1){
            // The product picture is requested at the 72dp size, with ic_pawn_zwt as the fallback.
            GlideUtils.load(vb.vIvIcon, GlideUtils.ossUrl(model.productPic, getDimen(R.dimen.dp_72)), R.drawable.ic_pawn_zwt)
        }else{
            GlideUtils.loadRes(vb.vIvIcon,R.drawable.ic_pawn_zwt)
        }

        vb.vTvTitle.text = model.shopName

        // shopMoney is shown as given, with no formatting applied.
        vb.vTvPlatformPrice.text = model.shopMoney

        GlideUtils.loadRes(vb.vIvDivider,R.drawable.ic_divider_order)
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: PawnInfoModel?) {
    }
}
