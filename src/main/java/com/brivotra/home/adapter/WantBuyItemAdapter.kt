/*
 * Binds want-to-buy list rows and opens a detail screen when a row is tapped. Each bind fills a
 * flag view's visibility, the request number, three bold, coloured label-value lines and the
 * description from one WantBuyModel. The model may be null, so every field falls back to an empty
 * or "--" value. The act passed in is only used as the context for starting the detail screen;
 * viewModel is stored but not read here.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.textview.TextSpan
import com.brivotra.home.R
import com.brivotra.home.activity.WantBuyDetAct
import com.brivotra.home.databinding.AdapterWantBuyItemBinding
import com.brivotra.home.model.WantBuyModel
import com.brivotra.home.viewmodel.WantBuyVM

class WantBuyItemAdapter(val act: RxActivity, val viewModel: WantBuyVM?) :
    BindingAdapter<AdapterWantBuyItemBinding, WantBuyModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterWantBuyItemBinding {
        return inflateBinding(AdapterWantBuyItemBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterWantBuyItemBinding>,
        position: Int,
        model: WantBuyModel?
    ) {
        holder.binding?.apply {
            // Only the exact string "Y" takes the first branch; null models, null statuses and any
            // other value all pass 1 to BaseUtils.setVisible instead of 0.
            if (model?.noticeStatus == "Y") {
                BaseUtils.setVisible(vSvFlag, 0)
            } else {
                BaseUtils.setVisible(vSvFlag, 1)
            }
            seekNo.text = "求购编号：${model?.seekNo ?: ""}"
            // TextSpan colours and bolds only the label prefix, so the prefix passed to each
            // setter must match the start of the full string exactly.
            TextSpan(categoryName, "品类：${model?.categoryName ?: "--"}")
                .setTextSpanColor("品类：", R.color.cl_1D1D1F)
                .setTextSpanBold("品类：")
                .text()
            TextSpan(quality, "成色：${model?.quality ?: "--"}")
                .setTextSpanColor("成色：", R.color.cl_1D1D1F)
                .setTextSpanBold("成色：")
                .text()
            TextSpan(time, "时间：${model?.addTime ?: "--"}")
                .setTextSpanColor("时间：", R.color.cl_1D1D1F)
                .setTextSpanBold("时间：")
                .text()
            desc.text = model?.desc ?: "--"
        }
    }

    /**
     * A null model still opens the detail screen, with a null id.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: WantBuyModel?) {
        //求购详情
        WantBuyDetAct.start(act, model?.id)
    }
}
