/*
 * Shows a pre-order summary passed in through start, lets the user commit it, then opens a payment
 * popup. start stores the summary in the static orderInfo field, and initView copies it into the
 * shared view model's preOrderInfo. The initObserve observer shows the price and appends the
 * summary to the list. Committing sends that same LiveData value to conFirmOrder, then fetches
 * payment info for the returned id before showing the popup.
 */
package com.xiaofeng.home.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.kotlin.getStringExtra
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.NumberUtils
import com.xiaofeng.home.adapter.PreOrderInfoAdapter
import com.xiaofeng.home.databinding.ActConfirmOrderBinding
import com.xiaofeng.home.model.PreOrderInfoModel
import com.xiaofeng.home.viewmodel.ShopDetailVM
import com.lxj.xpopup.XPopup
import com.drariria.wechat.widget.WxPayBottomPop
import org.jetbrains.anko.startActivity

class ConfirmOrderAct : BaseActivity<ActConfirmOrderBinding, ShopDetailVM>() {

    private val preOrderInfoAdapter by lazy { PreOrderInfoAdapter() }

    private val goodsId by lazy { getStringExtra("id", "") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("确认订单")
        binding?.apply {
            vSrContent.addBindAdapter(preOrderInfoAdapter)
            vSrContent.setAdapter()
            RxClick.click(vBtnCommitOrder) { onClick(it) }
        }
        // Reads the static orderInfo set by start; if the screen was opened some other way this
        // posts null, and the observer formats 0.0 as the price.
        mViewModel?.preOrderInfo?.value = orderInfo
    }

    override fun initObserve() {
        mViewModel?.preOrderInfo.liveDataObserve { preOrderInfo ->
            binding?.vTvPrice?.text = NumberUtils.fmtMicrometer(preOrderInfo?.orderPrice ?: 0.0)
            // Each emission appends instead of replacing, so posting preOrderInfo again adds
            // another row.
            preOrderInfoAdapter.add(preOrderInfo)
            preOrderInfoAdapter.notifyChanged()
        }
    }

    fun onClick(v: View) {
        binding?.apply {
            when (v) {
                vBtnCommitOrder -> {
                    mViewModel?.conFirmOrder(mViewModel?.preOrderInfo?.value) {
                        RxBus.get().post(30, 1)
                        // A null id from the commit is stored as 0, but getPayOrderInfo still
                        // receives the raw value.
                        mViewModel?.id = it ?: 0
                        // The popup is built so back presses, taps outside and dragging cannot
                        // close it.
                        mViewModel?.getPayOrderInfo(it) {
                            (XPopup.Builder(this@ConfirmOrderAct)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .enableDrag(false)
                                .asCustom(
                                    WxPayBottomPop(
                                        this@ConfirmOrderAct,
                                        it,
                                        1
                                    )
                                ) as WxPayBottomPop).show()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first one, under the key that WxPayBottomPop
        // defines.
        RxBus.get().post(
            WxPayBottomPop.RESUMEMESSAGE,
            1
        )
    }

    companion object {
        var orderInfo: PreOrderInfoModel? = null
        fun start(act: Activity, id: String?, preOrderInfo: PreOrderInfoModel?) {
            act.startActivity<ConfirmOrderAct>("id" to id)
            // This runs after startActivity returns, which is still before the new activity's
            // initView reads the field. The field is shared, so a second start before then
            // overwrites it.
            orderInfo = preOrderInfo
        }
    }
}
