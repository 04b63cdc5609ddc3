/*
 * Fills appointment-order rows from an OrderListModel and provides a shared confirm-then-cancel
 * flow. bindData builds labelled lines, picking the name label by type and the status text by
 * status, and sets a flag's visibility from noticeStatus. Tapping a row opens OrderDetailAct with
 * the order id as a string. cancelOrder lives on the companion, so callers can use it without an
 * adapter instance. It shows a confirmation dialog first and contacts the view model only after
 * the right-hand button is tapped.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup

import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.setVisible
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.prisavel.common.widget.dialog.PromptDialog
import com.brivotra.home.activity.OrderDetailAct
import com.brivotra.home.databinding.AdapterMyOrderListBinding
import com.brivotra.home.model.OrderListModel

class MyOrderListAdapter(val act: RxActivity) : BindingAdapter<AdapterMyOrderListBinding, OrderListModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMyOrderListBinding {
        return inflateBinding(AdapterMyOrderListBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterMyOrderListBinding>, position: Int, model: OrderListModel) {
        holder.binding?.apply {
            vTvShowroomName.text = CommonUtils.getOrderTextSpan("意向展厅：", model.showroomName)
            // The date and time are joined by two spaces. A null part is interpolated as the text
            // "null", so a missing appointTime shows "null" after the date.
            vTvDate.text = CommonUtils.getOrderTextSpan("到店日期：", "${model.appointDate}  ${model.appointTime}")
            vTvTypeName.text = CommonUtils.getOrderTextSpan("预约服务：", model.typeName)
            // Type 1 labels the name as a goods name and 2 as a category name. Any other value,
            // null included, uses the item-name label.
            val orderKey = when (model.type) {
                1 -> "商品名称："
                2 -> "品类名称："
                else -> "物品名称："
            }
            vTvReserveSn.text = "预约编号：${model.reserveSn ?: ""}"
            vTvName.text = CommonUtils.getOrderTextSpan(orderKey, model.name)
            // Codes 1 to 5 read pending review, booked, rejected, completed and cancelled. Any
            // other code leaves the status text empty.
            vTvStatus.text = when (model.status) {
                1 -> "待审核"
                2 -> "已预约"
                3 -> "未通过"
                4 -> "已完成"
                5 -> "已取消"
                else -> ""
            }
            // The match is exact, so any value other than "Y", null included, passes 1 to
            // setVisible.
            if (model.noticeStatus == "Y") {
                vSvFlag.setVisible(0)
            } else {
                vSvFlag.setVisible(1)
            }
        }
    }

    private var onclick: ((OrderListModel) -> Unit)? = null

    fun setItemClick(onclick: ((OrderListModel) -> Unit)) {
        this.onclick = onclick
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: OrderListModel?) {
        // With a null model or id, id?.toString() passes null rather than the string "null".
        OrderDetailAct.start(act, model?.id?.toString())
    }

    companion object {
        /**
         * The left button only carries its label, so nothing happens unless the right-hand confirm
         * button is tapped.
         */
        fun cancelOrder(act: RxActivity, id: Int?, mViewModel: CommonViewModel?, callback: () -> Unit) {
            PromptDialog(act)
                .setContent("确认取消本次预约？")
                .setLeft("再想想")
                .setRight("确认")
                .setRightListener {
                    // act.show() is called before the request is sent.
                    act.show()
                    // A null id becomes the string "null" here, unlike the ?. calls elsewhere. If
                    // mViewModel is null, no request is made and callback never runs.
                    mViewModel?.cancelOrder(id.toString(), callback)
                }.show()
        }
    }
}
