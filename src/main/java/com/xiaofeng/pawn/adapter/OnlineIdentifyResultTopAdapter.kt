/*
 * Binds one header row of an online appraisal result. The row shows the appraisal number, the
 * appraiser's avatar, name and label, the brand logo and name, the category, the status text and
 * an optional note. Two optional blocks depend on model.status. Both are hidden first. The when
 * then shows the appraiser block again for statuses 2, 3, 4 and 6, and shows the
 * supplementary-picture list only for status 2, filled through a nested SupplyPicTextAdapter.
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
import com.xiaofeng.pawn.databinding.AdapterOnlineIdentifyResultTopBinding
import com.xiaofeng.pawn.model.OnlineIdentifyResultModel

class OnlineIdentifyResultTopAdapter(val act: RxActivity) : BindingAdapter<AdapterOnlineIdentifyResultTopBinding, OnlineIdentifyResultModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterOnlineIdentifyResultTopBinding {
        return inflateBinding(AdapterOnlineIdentifyResultTopBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterOnlineIdentifyResultTopBinding>, position: Int, model: OnlineIdentifyResultModel) {
        // A holder without a binding is skipped, so nothing in the row is updated.
        val vb = holder.binding ?: return

        vb.appraisalSn.text = "鉴定编号：${model.appraisalSn}"

        // The block is hidden before the status check so that a recycled row never keeps it from
        // an earlier model. Any status not listed in the when below leaves it hidden.
        setVisible(vb.vWidgetJds, -1)
        // The avatar URL is requested at the 36dp size, and ic_defalut_header is the fallback
        // drawable.
        GlideUtils.load(
            vb.vIvHeader,
            GlideUtils.ossUrl(model.avatar, getDimen(R.dimen.dp_36)),
            R.drawable.ic_defalut_header
        )
        vb.vTvJdsName.text = model.appraiser
        vb.vTvJdsLabel.text = model.appraiserLabel

        GlideUtils.load(
            vb.vIvTrademarkLogo,
            GlideUtils.ossUrl(model.trademarkLogo, getDimen(R.dimen.dp_46)),
            R.drawable.ic_placeholder
        )
        vb.vTvTrademarkName.text = model.trademarkName
        vb.vTvCategoryName.text = model.categoryName
        vb.statusName.text = model.statusName
        // A null or empty comment hides the note view. Otherwise the comment is passed to
        // getOrderTextSpan together with the fixed label prefix.
        if (!model.comment.isNullOrEmpty()) {
            setVisible(vb.vTvComment, 1)
            vb.vTvComment.text =
                CommonUtils.getOrderTextSpan("鉴定说明：", model.comment)
        } else {
            setVisible(vb.vTvComment, -1)
        }

        // The picture block is hidden by default in the same way, and only the status 2 branch
        // shows it.
        setVisible(vb.vWidgetSupplyPic, -1)
        // Statuses 1 and 5 keep the appraiser block hidden
        when (model.status) {
            2 -> {
                setVisible(vb.vWidgetJds, 1)
                setVisible(vb.vWidgetSupplyPic, 1)
                // Status 2 creates a new Flexbox layout manager and a new SupplyPicTextAdapter on
                // every bind. The category entries therefore wrap across lines and start from an
                // empty adapter each time.
                vb.vRvSupplyPic.layoutManager = FlexboxLayoutManager(act)
                val picAdapter = SupplyPicTextAdapter()
                val categorys = model.supplyImgCategorys
                picAdapter.addAll(categorys)
                vb.vRvSupplyPic.adapter = picAdapter
            }
            3 -> {
                setVisible(vb.vWidgetJds, 1)
            }
            4 -> {
                setVisible(vb.vWidgetJds, 1)
            }
            6 -> {
                setVisible(vb.vWidgetJds, 1)
            }
        }
    }

    /**
     * Row clicks are ignored.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: OnlineIdentifyResultModel?) {
    }
}
