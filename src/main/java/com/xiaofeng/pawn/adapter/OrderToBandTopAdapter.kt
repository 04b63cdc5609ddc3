/*
 * Binds a brand summary row for an order. The row shows the brand logo, brand name, category name
 * and a divider whose visibility comes from the constructor's type. Items may be null.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.getDimen
import com.prisavel.base.utils.setVisible
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterOrderToBandTopBinding
import com.xiaofeng.pawn.model.TrademarkModel

/**
 * 订单品牌item
 *  @param type 2 时隐藏分割线，其他值显示分割线
 */
class OrderToBandTopAdapter(val type : Int = 1): BindingAdapter<AdapterOrderToBandTopBinding, TrademarkModel?>(){
    override fun onCreateViewBinding(parent: ViewGroup): AdapterOrderToBandTopBinding {
       return inflateBinding(AdapterOrderToBandTopBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterOrderToBandTopBinding>, position: Int, model: TrademarkModel?) {
        // A null item returns before any view is touched.
        if(model == null) return
        val vb = holder.binding ?: return
        if (type==2){
            setVisible(vb.vIvDivider,-1)
        }else{
            setVisible(vb.vIvDivider,1)
        }
        // ossUrl gets the 46dp size for both width and height. No placeholder drawable is passed
        // in this call.
        GlideUtils.load(vb.vIvPp, GlideUtils.ossUrl(model.trademarkLogo,getDimen(R.dimen.dp_46),getDimen(R.dimen.dp_46)))
        vb.vTvName.text  = model.trademarkName
        vb.vTvOneCategoryName.text = model.categoryName
        // The divider drawable is loaded whether or not the view was just hidden.
        GlideUtils.loadRes(vb.vIvDivider,R.drawable.ic_divider_order)
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: TrademarkModel?) {
    }
}
