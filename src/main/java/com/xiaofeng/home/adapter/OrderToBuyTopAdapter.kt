/*
 * Binds the goods data of a ShopDetailModel into one header row: brand logo and name, first-level
 * category, platform price, goods picture and title, plus a fixed divider drawable.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.GlideUtils
import com.xiaofeng.home.R
import com.xiaofeng.home.databinding.AdapterOrderToBuyTopBinding
import com.xiaofeng.home.model.ShopDetailModel

class OrderToBuyTopAdapter : BindingAdapter<AdapterOrderToBuyTopBinding, ShopDetailModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterOrderToBuyTopBinding {
        return inflateBinding(AdapterOrderToBuyTopBinding::inflate,parent)
    }

    override fun bindData(holder: BindingVH<AdapterOrderToBuyTopBinding>, position: Int, model: ShopDetailModel) {
        val binding = holder.binding
        binding?.run {
            // When goodsVo is null the whole block is skipped, so none of the views are written
            // for this position.
            model.goodsVo?.run {
                GlideUtils.load(vIvTrademarkLogo, trademarkLogo) //品牌logo
                vTvTrademarkName.text = trademarkName
                vTvOneCategoryName.text = oneCategoryName
                // A missing price shows "0.00". The other text fields take null as it comes.
                vTvPlatformPrice.text = platformPrice ?: "0.00"
                GlideUtils.load(vIvIcon, picUrl)
                vTvTitle.text = name
                GlideUtils.loadRes(vIvDivider,R.drawable.ic_divider_order)
            }
        }
    }

    /**
     * Tapping this row does nothing.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: ShopDetailModel?) {
    }
}
