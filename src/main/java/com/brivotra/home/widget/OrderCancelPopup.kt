/*
 * Shows a bottom popup where the user picks a reason to cancel the order with the given orderId.
 * During initialize, the reason list is loaded from OrderCancelVM into the adapter, and the
 * adapter's selection callback turns the cancel button on or off. Pressing cancel sends the chosen
 * reason's code and name with orderId to the view model. When the request finishes, the popup
 * closes and callBack receives the result.
 */
package com.brivotra.home.widget

import androidx.lifecycle.ViewModelProvider
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.widget.popup.BottomPopupView
import com.brivotra.home.adapter.OrderCancelPopAdapter
import com.brivotra.home.databinding.PopupCancelOrderBinding
import com.brivotra.home.viewmodel.OrderCancelVM

/**
 * 功能描述: 取消订单的弹出
 */
class OrderCancelPopup(
    val act: RxActivity,
    private val orderId: Int,
    private val callBack: ((Int?) -> Unit)
) : BottomPopupView<PopupCancelOrderBinding>(act) {

    // 取消原因的列表
    private val reasonAdapter by lazy {
        // The adapter passes a flag on each selection change, so the cancel button is enabled only
        // while the flag is true.
        OrderCancelPopAdapter(act) {
            binding?.vBtnCancel?.isEnabled = it
        }
    }

    // 取消订单的viewModel
    val mViewModel by lazy {
        // The ViewModelProvider is keyed to the hosting activity, so any caller using the same
        // activity gets the same OrderCancelVM instance.
        ViewModelProvider(act as RxActivity).get(OrderCancelVM::class.java)
    }

    override fun onCreateViewBinding(): PopupCancelOrderBinding {
        return createBinding(PopupCancelOrderBinding::inflate)
    }

    override fun initialize() {
        binding?.run {
            // 初始化取消原因的列表
            vContent.addBindAdapter(reasonAdapter)
            vContent.setAdapter()
            // 触发取消订单时候的点击事件
            RxClick.click(vBtnCancel) {
                val reason = reasonAdapter.getSelectReason()
                // With no selection, only a toast is shown and no request is sent.
                if(reason == null) {
                    ToastUtils.show("请至少选择一个取消原因")
                    return@click
                }
                // first is the reason code and second is its display name, as built in the loading
                // loop below.
                mViewModel.cancelOrder(orderId, reason.first, reason.second) {
                    dismiss()
                    callBack.invoke(it)
                }
            }
            // 点击关闭
            RxClick.click(vImgClose) {
                dismiss()
            }
        }
        // 查询取消的原因
        mViewModel.getCancelReasons {
            if (it != null) {
                it.forEach {
                    // Entries without a code are skipped, and a missing name becomes an empty
                    // string.
                    if(it.code != null) {
                        reasonAdapter.add(
                            Pair(it.code!!, it.name?:"")
                        )
                    }
                }
                // The list is refreshed once, after all reasons are added.
                reasonAdapter.notifyChanged()
            }
        }
    }
}
