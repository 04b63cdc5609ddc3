/*
 * Binds each pawn order row of the 我的当物 list. Order fields become labelled text. A pending-ticket
 * notice and a sign button are toggled for each row, and a tap on the row opens the detail screen.
 * TextSpan builds each label-plus-value line and passes the label to setTextSpanColor. The sign
 * button goes through the optional CommonViewModel.signContract, and its callback result is handed
 * to CommonUtils.sign.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.brivotra.home.R
import com.brivotra.home.activity.MyPawnDetAct
import com.brivotra.home.databinding.AdapterMyPawnBinding
import com.brivotra.home.model.MyPawnModel

//我的当物页面结构
class MyPawnAdapter(val act: AbsActivity<*>, val viewModel: CommonViewModel?) :
    BindingAdapter<AdapterMyPawnBinding, MyPawnModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMyPawnBinding =
        inflateBinding(AdapterMyPawnBinding::inflate, parent)

    override fun bindData(
        holder: BindingVH<AdapterMyPawnBinding>,
        position: Int,
        model: MyPawnModel
    ) {
        holder.binding?.run {
            // Null fields fall back to an empty value, so the label still shows; a null orderNo
            // renders just "服务单号：".
            orderNo.text = "服务单号：" + (model.orderNo ?: "")
            serviceOrderStatusName.text = model.serviceOrderStatusName
            val name = model.serviceOrderName
            TextSpan(serviceOrderName, "服务名称：" + (name ?: ""))
                .setTextSpanColor("服务名称：", R.color.cl_1D1D1F)
                .text()
            pawnName.text = model.pawnName

            // The amount goes through CommonUtils.changeValue with 1 before it is appended after
            // the label.
            TextSpan(inPawnAmount, "在当金额：${CommonUtils.changeValue(model.inPawnAmount, 1)}")
                .setTextSpanColor("在当金额：", R.color.cl_1D1D1F)
                .text()

            val borrowTpye = model.borrowTypeName
            TextSpan(borrowTypeName, "借款类型：" + (borrowTpye ?: ""))
                .setTextSpanColor("借款类型：", R.color.cl_1D1D1F)
                .text()

            val time = model.submitTime
            TextSpan(submitTime, "提交时间：" + (time ?: ""))
                .setTextSpanColor("提交时间：", R.color.cl_1D1D1F)
                .text()

            // Elvis binds tighter than ==, so both null and 0 hide the separator and notice, while
            // 2 shows "您有2单票据待签约，请点击查看详情～".
            if (model.waitSignTicketNumber ?: 0 == 0) {
                BaseUtils.setVisible(vLine, -1)
                BaseUtils.setVisible(vTvDec, -1)
            } else {
                BaseUtils.setVisible(vLine, 1)
                BaseUtils.setVisible(vTvDec, 1)
                vTvDec.text = "您有" + model.waitSignTicketNumber + "单票据待签约，请点击查看详情～"
            }


            // Only status 3 shows the sign button; any other or null status hides it, which keeps
            // a reused row from keeping an earlier row's button.
            if (model.serviceOrderStatus != null && model.serviceOrderStatus == 3) {
                BaseUtils.setVisible(vStvSign, 1)
                // A click calls act.show() and then requests the contract by the order id as a
                // string; with a null viewModel nothing follows act.show().
                RxClick.click(vStvSign) {
                    act.show()
                    viewModel?.signContract(model.id?.toString()) {
                        CommonUtils.sign(act, it, "myPawnList", "签署文件")
                    }
                }
            } else {
                BaseUtils.setVisible(vStvSign, -1)
            }
        }


    }

    /**
     * Opens the detail screen with the row's id as a string, or null when the model or id is null.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: MyPawnModel?) {
        MyPawnDetAct.start(act, model?.id?.toString())
    }
}
