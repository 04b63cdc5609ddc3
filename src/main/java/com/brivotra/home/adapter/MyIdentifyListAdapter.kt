/*
 * Fills each row of an identification list from an IdentifyListModel and routes taps to other
 * screens. bindData writes labelled text lines and sets view visibility from noticeStatus and
 * status. Tapping a row opens the identification result screen for that record's id. Only rows
 * whose status is 2 get a handler on the extra button, and it opens the supplementary-picture
 * screen.
 */
package com.brivotra.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.setVisible
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.utils.CommonUtils
import com.brivotra.home.databinding.AdapterMyIdentifyListBinding
import com.brivotra.home.model.IdentifyListModel

class MyIdentifyListAdapter(val act: Activity) : BindingAdapter<AdapterMyIdentifyListBinding, IdentifyListModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMyIdentifyListBinding {
        return inflateBinding(AdapterMyIdentifyListBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterMyIdentifyListBinding>, position: Int, model: IdentifyListModel) {
        holder.binding?.apply {
            // A null appraisalSn leaves just the label rather than the text "null".
            appraisalSn.text = "鉴定编号：${model.appraisalSn ?: ""}"
            trademarkName.text = CommonUtils.getOrderTextSpan("商品名称：", model.trademarkName)
            appraiser.text = CommonUtils.getOrderTextSpan("鉴  定  师：", model.appraiser)
            addTime.text = CommonUtils.getOrderTextSpan("提交时间：", model.addTime)
            // The match is exact, so any value other than "Y", null included, takes the else
            // branch.
            if (model.noticeStatus == "Y") {
                vSvFlag.setVisible(0)
            } else {
                vSvFlag.setVisible(1)
            }
            vTvStatus.text = model.statusName
            // Statuses 1 and 5 pass -1 to setVisible for the appraiser line; every other status
            // passes 1.
            if (model.status == 1 || model.status == 5) {
                appraiser.setVisible(-1)
            } else {
                appraiser.setVisible(1)
            }
            if (model.status == 2) {
                vTvGoPic.setVisible(1)
                // The handler is registered on every bind, so it captures the model now shown in
                // this row. Its id is turned into a String, or null when the id is null.
                RxClick.click(vTvGoPic) {
                    RouterHelper.buildOnlineIdentifySupplyPic(act, model.id?.toString())
                }
            } else {
                vTvGoPic.setVisible(-1)
            }
        }
    }

    private var onclick: ((IdentifyListModel) -> Unit)? = null

    fun setItemClick(onclick: ((IdentifyListModel) -> Unit)) {
        this.onclick = onclick
    }

    /**
     * itemView and pos are unused; the possibly null model id goes straight to the router.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: IdentifyListModel?) {
        RouterHelper.buildOnlineIdentifyResult(act, model?.id)
    }
}
