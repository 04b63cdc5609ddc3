/*
 * Lists flow-record groups, each row holding a nested list of pawn tickets built from that group's
 * pawnTickets. The outer adapter only builds the inner FlowRecordItemAdapter, and the inner
 * adapter does the real work. It styles abolished tickets and highlights ticket types 1 and 2. It
 * shows a sign-up button for tickets awaiting signing, which fetches a signing URL through the
 * shared CommonViewModel and hands it to CommonUtils.sign. A tap on an inner row opens VoucherAct
 * for that ticket.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.prisavel.common.widget.dialog.PromptDialog
import com.brivotra.home.R
import com.brivotra.home.activity.VoucherAct
import com.brivotra.home.databinding.AdapterFlowRecordBinding
import com.brivotra.home.databinding.AdapterFlowRecordItemBinding
import com.brivotra.home.model.FlowRecordModel
import com.brivotra.home.model.MyPawnDetModel

class FlowRecordAdapter(val act: AbsActivity<*>, val viewModel: CommonViewModel?) :
    BindingAdapter<AdapterFlowRecordBinding, MyPawnDetModel>(false) {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterFlowRecordBinding {
        return inflateBinding(AdapterFlowRecordBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterFlowRecordBinding>,
        position: Int,
        model: MyPawnDetModel
    ) {
        holder.binding?.apply {
            // A fresh inner adapter is built and attached on every bind, so a recycled row never
            // keeps tickets from the group it showed before.
            val flowRecordItemAdapter = FlowRecordItemAdapter()
            flowRecordItemAdapter.addAll(model.pawnTickets)
            vRvContent.adapter = flowRecordItemAdapter
        }
    }

    /**
     * Rows of the outer list react to no taps; taps are handled per ticket by the inner adapter.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: MyPawnDetModel?) {

    }

    /**
     * Inner class so each ticket row can reach the outer act and viewModel when it signs or
     * navigates.
     */
    inner class FlowRecordItemAdapter :
        BindingAdapter<AdapterFlowRecordItemBinding, FlowRecordModel>() {
        override fun onCreateViewBinding(parent: ViewGroup): AdapterFlowRecordItemBinding {
            return inflateBinding(AdapterFlowRecordItemBinding::inflate, parent)
        }

        override fun bindData(
            holder: BindingVH<AdapterFlowRecordItemBinding>,
            position: Int,
            model: FlowRecordModel
        ) {
            holder.binding?.apply {
                name.text = model.name
                date.text = model.date
                // Amount is shown with a "¥" prefix after CommonUtils.changeValue with argument 1.
                amount.text = "¥${CommonUtils.changeValue(model.amount, 1)}"
                if (model.abolishStatus == true) {
                    BaseUtils.setTvColor(name, R.color.cl_CCCCCC)
                    BaseUtils.setTvColor(date, R.color.cl_CCCCCC)
                    BaseUtils.setVisible(vTvSx, 1)
                    amount.isEnabled = false
                    // Clearing signStatus on the model itself means an abolished ticket always
                    // falls into the no-sign-up branch below, and the flag stays false on later
                    // rebinds.
                    model.signStatus = false
                } else {
                    BaseUtils.setTvColor(name, R.color.cl_1D1D1F)
                    BaseUtils.setTvColor(date, R.color.cl_999999)
                    BaseUtils.setVisible(vTvSx, -1)
                    amount.isEnabled = true
                }

                // Only ticket types 1 and 2 select the amount view; for example, type 3 or null
                // leaves it unselected.
                amount.isSelected = model.ticketType in 1..2
                if (model.signStatus == true) {
                    BaseUtils.setVisible(vStvSignUp, 1)
                    BaseUtils.setVisible(vIvEnter, -1)
                    //签约
                    RxClick.click(vStvSignUp) {
                        act.show()
                        // The URL comes back through the callback. On failure a prompt still
                        // offers "去签约", which passes the same data returned by the failed query to
                        // click.
                        viewModel?.queryItemSignUrl(model.id) { success, data ->
                            if (success == true) {
                                click(data)
                            } else {
                                PromptDialog(act).setContent("在赎当前，您需要将前序单据签约完成哦～")
                                    .setLeft("再想想")
                                    .setRight("去签约")
                                    .setRightListener {
                                        click(data)
                                    }.show()
                            }
                        }
                    }
                } else {
                    // Unsigned rows hide the sign-up button and pass vIvEnter flag 1 unless
                    // abolished, so the two controls never get flag 1 together.
                    BaseUtils.setVisible(vStvSignUp, -1)
                    if (model.abolishStatus == true) {
                        BaseUtils.setVisible(vIvEnter, -1)
                    } else {
                        BaseUtils.setVisible(vIvEnter, 1)
                    }
                }
            }
        }

        /**
         * Shared by both the success path and the dialog's right button, so signing always goes
         * through the same CommonUtils.sign call.
         */
        fun click(url: String?) {
            CommonUtils.sign(act, url, "myPawnDet", "签署文件")
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: FlowRecordModel?) {
            // Passes the ticket id as a string, or null when the model or its id is null.
            VoucherAct.start(act, model?.id?.toString())
        }

    }
}
