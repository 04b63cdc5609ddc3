/*
 * Binds the top row of a supplementary-picture detail. The row shows the brand logo, brand name,
 * category, an optional appraisal note and, for status 2 only, a wrapping list of requested
 * picture categories. There is no appraiser block here. The picture list is hidden by the else
 * branch of the status check rather than before it.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.getDimen
import com.prisavel.base.utils.setVisible
import com.prisavel.common.utils.CommonUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterOnlineIdentifySupplyPicTopBinding
import com.xiaofeng.pawn.model.SupplyPicDetailModel

class OnlineIdentifySupplyPicTopAdapter(val act: RxActivity): BindingAdapter<AdapterOnlineIdentifySupplyPicTopBinding, SupplyPicDetailModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterOnlineIdentifySupplyPicTopBinding {
        return inflateBinding(AdapterOnlineIdentifySupplyPicTopBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterOnlineIdentifySupplyPicTopBinding>, position: Int, model: SupplyPicDetailModel) {
        // A holder without a binding is skipped, so nothing is drawn.
        val vb = holder.binding?:return
        GlideUtils.load(vb.vIvTrademarkLogo, GlideUtils.ossUrl(model.trademarkLogo, getDimen(R.dimen.dp_46)), R.drawable.ic_placeholder)
        vb.vTvTrademarkName.text = model.trademarkName
        vb.vTvCategoryName.text = model.categoryName
        // A null or empty comment hides the note. Otherwise the comment is shown behind the fixed
        // label prefix built by getOrderTextSpan.
        if (!model.comment.isNullOrEmpty()){
            setVisible(vb.vTvComment, 1)
            vb.vTvComment.text = CommonUtils.getOrderTextSpan("鉴定说明：", model.comment)
        }else {
            setVisible(vb.vTvComment, -1)
        }

        // Every status other than 2 hides the picture block, which also resets rows that are
        // reused after showing it.
        when (model.status) {
            2 -> {
                setVisible(vb.vWidgetSupplyPic, 1)
                // A new layout manager and adapter are created on each bind, so picture categories
                // from an earlier model are never carried over.
                vb.vRvSupplyPic.layoutManager = FlexboxLayoutManager(act)
                val picAdapter = SupplyPicTextAdapter()
                val categorys = model.supplyImgCategorys
                picAdapter.addAll(categorys)
                vb.vRvSupplyPic.adapter = picAdapter
            }
            else -> {
                setVisible(vb.vWidgetSupplyPic, -1)
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: SupplyPicDetailModel?) {
    }
}
