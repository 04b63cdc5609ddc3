/*
 * Binds the top card of an order detail from one OrderShowroomModel: the reserve number, the goods
 * image and name, the amount, and a bottom block chosen by model.type. Types 1 and 2 show the
 * trademark logo, trademark name and category. Types 3 and 4 switch the titles to consignment or
 * recycling wording, and type 5 uses pawn wording and reloads the main image from productPic. Item
 * clicks do nothing.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.model.OrderShowroomModel
import com.brivotra.home.R
import com.brivotra.home.databinding.AdapterOrderDetailTopBinding
import java.text.DecimalFormat

/**
 * <pre>
 *     @desc  : 订单详情  其他类型订单信息
</pre> *
 */
class OrderDetailTopAdapter : BindingAdapter<AdapterOrderDetailTopBinding, OrderShowroomModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterOrderDetailTopBinding {
        return inflateBinding(AdapterOrderDetailTopBinding::inflate,parent)
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: OrderShowroomModel) {}

    override fun bindData(holder: BindingVH<AdapterOrderDetailTopBinding>, position: Int, model: OrderShowroomModel) {
        val binding = holder.binding ?: return
        //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－ 顶部 编号信息
        binding.vTvReserveSn.text = "预约编号：${model.reserveSn}"
        //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－ 中间部分 商品图片、名称和金额
        GlideUtils.load(binding.vIvIcon, model.goodsUrl, R.drawable.ic_pawn_zwt)
        binding.vTvTitle.text = model.goodsName
        // A null amount shows "0.00". Otherwise DecimalFormat's default-locale number instance
        // formats it with grouping and up to three fraction digits, so 1234.5 gives "1,234.5" in a
        // US locale and 12 gives "12".
        if (model.amount == null) {
            binding.vTvPlatformPrice.text = "0.00"
        } else {
            binding.vTvPlatformPrice.text = DecimalFormat.getNumberInstance().format(model.amount?.toDouble()) ?: "0.00"
        }
        //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－ 最底部 显示订单类型和商品类型
        GlideUtils.loadRes(binding.vIvDivider, R.drawable.ic_divider_order)
        // A type outside 1 to 5 leaves the bottom titles and widgets as they are.
        when (model.type) {
            1 -> {
                //购买物品
                binding.vTvBigTitle.text = "购买物品"
                GlideUtils.load(binding.vIvTrademarkLogo, model.trademarkLogo)
                binding.vTvTrademarkName.text = model.trademarkName
                binding.vTvOneCategoryName.text = model.categoryName
            }
            2 -> {
                //预约鉴定
                binding.vTvBigTitle.text = "预约鉴定"

                BaseUtils.setVisible(binding.vWidgetIcon, -1)

                GlideUtils.load(binding.vIvTrademarkLogo, model.trademarkLogo)
                binding.vTvTrademarkName.text = model.trademarkName
                binding.vTvOneCategoryName.text = model.categoryName
            }
            3, 4 -> {
                //寄售回收
                val name = if (model.type == 3) "寄售" else "回收"
                binding.vTvBigTitle.text = "${name}物品"
                binding.vTvMoneyTitle.text = "${name}金额"
                BaseUtils.setVisible(binding.vWidgetTrademark, -1)
            }
            5 -> {
                //典当
                binding.vTvBigTitle.text = "典当物品"
                binding.vTvMoneyTitle.text = "典当金额"
                BaseUtils.setVisible(binding.vWidgetTrademark, -1)
                // This runs after the goodsUrl load above, so for pawn orders productPic is the
                // image requested last.
                GlideUtils.load(binding.vIvIcon, model.productPic,R.drawable.ic_pawn_zwt)
            }
        }
    }
}
