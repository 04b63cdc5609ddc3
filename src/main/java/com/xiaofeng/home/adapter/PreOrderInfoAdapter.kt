/*
 * Fills one delivery-info row from a PreOrderInfoModel. The delivery part comes from deliveryInfo:
 * a pickup or express label, then the showroom address, phone and name. The goods part reads only
 * the first entry of goodsInfos: its name, brand, category, price with a currency sign, and a
 * rounded picture.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.NumberUtils
import com.xiaofeng.home.R
import com.xiaofeng.home.databinding.AdapterDeliveryInfoBinding
import com.xiaofeng.home.model.PreOrderInfoModel

class PreOrderInfoAdapter : BindingAdapter<AdapterDeliveryInfoBinding, PreOrderInfoModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterDeliveryInfoBinding {
        return inflateBinding(AdapterDeliveryInfoBinding::inflate, parent)
    }


    override fun bindData(holder: BindingVH<AdapterDeliveryInfoBinding>, position: Int, model: PreOrderInfoModel?) {
        val binding = holder.binding
        // Only deliveryType 1 counts as showroom pickup. Any other value, and a null model or
        // deliveryInfo, falls through to the express label.
        val isDeliveryTypeHore = model?.deliveryInfo?.deliveryType == 1 //1代表是到店自提，否则为物流快递
        if (isDeliveryTypeHore) {
            binding?.vTvdeliveryType?.text = "展厅自提"
        } else {
            binding?.vTvdeliveryType?.text = "物流快递"
        }
        binding?.vTvHallAdress?.text = model?.deliveryInfo?.showroomAddress //展厅地址
        binding?.vTvHallPhone?.text =
            model?.deliveryInfo?.showroomPhone //展厅电话
        binding?.vTvGoodsHallName?.text = model?.deliveryInfo?.showroomName //名称
        // Every goods field reads index 0. A null goodsInfos yields null, but an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        binding?.vTvGoodName?.text = model?.goodsInfos?.get(0)?.goodsName //名称
        // Through the string template, a null brand shows as the text "null" after the prefix. The
        // category line below behaves the same way.
        binding?.vTvGoodBand?.text = "品牌: ${model?.goodsInfos?.get(0)?.trademarkName}" //品牌
        binding?.vTvCategoryName?.text = "品类: ${model?.goodsInfos?.get(0)?.oneCategoryName}"
        // A missing price is passed to the formatter as 0.0.
        binding?.vTvPrice?.text =
            "￥${NumberUtils.fmtMicrometer(model?.goodsInfos?.get(0)?.platformPrice ?: 0.0)}"

        // loadCorners needs the view itself, so it runs only with a binding. It uses the dp_3
        // dimension as the corner size and ic_placeholder as the placeholder.
        if (binding != null) {
            GlideUtils.loadCorners(
                binding.vImgGoodPic, model?.goodsInfos?.get(0)?.picUrl,
                BaseUtils.getDimen(R.dimen.dp_3),
                R.drawable.ic_placeholder
            )
        }
    }

    /**
     * Tapping this row does nothing.
     */
    override fun onItemClickListener(itemView: View?, position: Int, model: PreOrderInfoModel?) {

    }
}
