/*
 * Shows one business-district product order, fetched by id, and offers the actions its status
 * allows. initView reads the order id and sends the three buttons to one click handler. onResume
 * calls request, which asks the view model for the detail. The orderDetail observer then refills
 * the adapter and shows or hides panels by orderStatus. For an unpaid order the view model's
 * countdown feeds lastTime, and a zero there stops it and may raise the timeout dialog. The cancel
 * and confirm-receipt flows post RxBus codes 29 and 30 and reload the detail.
 */
package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import android.view.View

import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.kotlin.getIntExtra
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.ActivityUtils
import com.prisavel.base.utils.DateUtils
import com.prisavel.base.utils.NetUtils
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup
import com.brivotra.home.adapter.MineBusinessOrderDetailAdapter
import com.brivotra.home.databinding.ActBusinessOrderDetailBinding
import com.brivotra.home.viewmodel.MyBusinessOrderVM
import com.brivotra.home.widget.OrderCancelPopup
import com.drariria.wechat.widget.BusinessOrderResultAct
import com.drariria.wechat.widget.WxPayBottomPop
import com.drariria.wechat.widget.WxPayPromptDialog
import org.jetbrains.anko.startActivity

/**
 * 商圈商品订单详情
 */
@Route(path = Paths.mine_business_order_detail)
class MyBusinessOrderDetailAct: BaseActivity<ActBusinessOrderDetailBinding, MyBusinessOrderVM>(){

    /**
     * Stays null until initView reads the extra, and request does nothing while it is null.
     */
    var orderId: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("订单详情")
        orderId = getIntExtra("orderId")
        binding?.run {
            vSrContent.addBindAdapter(businessOrderDetailAdapter)
            vSrContent.setAdapter()
            // All three buttons share onClick, which tells them apart by comparing the view
            // against each binding field.
            RxClick.click(vBtnConfirmDelivery) {
                onClick(it)
            }
            RxClick.click(vBtnCancelOrder) {
                onClick(it)
            }
            RxClick.click(vBtnContinuePay) {
                onClick(it)
            }

        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.orderDetail) {
            binding?.run {
                businessOrderDetailAdapter.clear()
                businessOrderDetailAdapter.add(it)
                businessOrderDetailAdapter.notifyChanged()
                // Stopping first keeps a single countdown running, because every onResume reloads
                // the detail and lands here again; only an unpaid order starts it again.
                mViewModel?.stopCountDown()
                // Status 1 shows the pay panel and the bottom bar and starts the countdown. Status
                // 2 keeps the bottom bar and shows confirm delivery. Statuses 3 and 4 hide all
                // four views. Any other value, or null, leaves visibility as it was.
                when (it?.orderStatus) {
                    //待支付
                    1 -> {
                        vTopRl.visibility = View.VISIBLE
                        llWaitPay.visibility = View.VISIBLE
                        rlBottom.visibility = View.VISIBLE
                        vBtnConfirmDelivery.visibility = View.GONE
                        mViewModel?.startCountDown()
                    }
                    2 -> {
                        vTopRl.visibility = View.GONE
                        llWaitPay.visibility = View.GONE
                        rlBottom.visibility = View.VISIBLE
                        vBtnConfirmDelivery.visibility = View.VISIBLE
                    }
                    3 -> {
                        vTopRl.visibility = View.GONE
                        llWaitPay.visibility = View.GONE
                        rlBottom.visibility = View.GONE
                        vBtnConfirmDelivery.visibility = View.GONE
                    }
                    4 -> {
                        vTopRl.visibility = View.GONE
                        llWaitPay.visibility = View.GONE
                        rlBottom.visibility = View.GONE
                        vBtnConfirmDelivery.visibility = View.GONE
                    }
                }
            }
        }
        liveDataObserve(mViewModel?.lastTime) {
            // lastTime is in seconds and null counts as 0, so 90 becomes 90000 ms before
            // formatting.
            binding?.vTvPayLastTime?.text = DateUtils.getTimeString((it ?: 0) * 1000L)
            if(it == 0) {
                mViewModel?.stopCountDown()
                cancelDialog?.dismiss()
                // The condition is true when wxPayDialog is null (null != false) or not showing,
                // and false only while the pay sheet is on screen. So the timeout dialog never
                // stacks on the pay sheet and never shows while the app is in the background.
                if(ActivityUtils.isAppForeground()&&wxPayDialog?.isShow()?.not() != false) {
                    showTimeOutDialog()
                }
            }
        }
    }

    val businessOrderDetailAdapter: MineBusinessOrderDetailAdapter by lazy {
        MineBusinessOrderDetailAdapter(this)
    }

    /**
     * Kept so the lastTime observer can dismiss an open cancel popup when time runs out.
     */
    private var cancelDialog: OrderCancelPopup?= null
    private fun showCancelDialog() {
        if(!NetUtils.isConnected(this)) {
            ToastUtils.show("网络错误")
            return
        }
        // Falls back to id 1 when the detail or its id is missing.
        val intValue = mViewModel?.orderDetail?.value?.id ?: 1
        cancelDialog = XPopup.Builder(this).asCustom(OrderCancelPopup(this, intValue) {
            mViewModel?.stopCountDown()
            RxBus.get().post(30, 1)
            RxBus.get().post(29, 1)
            // The popup's callback always stops the countdown and posts both codes. Only an
            // argument of 0 also reloads the detail and opens the result screen with 4 and the
            // order id.
            if(it == 0) {
                request()
                BusinessOrderResultAct.start(this, 4, intValue)
            }
        }).show() as OrderCancelPopup
    }

    private fun showTimeOutDialog() {
        val intValue = mViewModel?.orderDetail?.value?.id ?: 1
        WxPayPromptDialog(this)
            .setContent("支付超时")
            .setTips("很抱歉，您的订单支付超时已自动取消")
            .isSingle()
            .setRight("我知道了")
            .setRightListener {
                // Tapping the only button reloads the detail, opens the result screen with 4, and
                // posts both refresh codes.
                request()
                BusinessOrderResultAct.start(this, 4, intValue)
                RxBus.get().post(30, 1)
                RxBus.get().post(29, 1)
            }.show()
    }

    override fun request() {
        orderId?.run {
            mViewModel?.getOrderDetail(this)
        }
    }

    /**
     * Read by the lastTime observer to hold back the timeout dialog while this sheet is showing.
     */
    internal var wxPayDialog: WxPayBottomPop? = null
    private fun onClick(v: View) {
        binding?.run {
            when (v) {
                //取消订单
                vBtnCancelOrder -> {
                    mViewModel?.orderDetail?.value?.run {
                        mViewModel?.checkCanCancel(this.id) {
                            showCancelDialog()
                        }
                    }
                }
                //继续支付
                vBtnContinuePay -> {
                    mViewModel?.orderDetail?.value?.run {
                        show()
                        mViewModel?.checkContinuePay(this.id) {
                            mViewModel?.getPayOrderInfo(id) {
                                // The pay sheet can't be closed by the back key, an outside touch
                                // or dragging. It is built only after checkContinuePay and
                                // getPayOrderInfo both reach their callbacks.
                                wxPayDialog = XPopup.Builder(this@MyBusinessOrderDetailAct)
                                        .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                        .enableDrag(false)
                                        .asCustom(WxPayBottomPop(this@MyBusinessOrderDetailAct, it, 3)).show() as WxPayBottomPop
                            }
                        }
                    }
                }
                //确认收货
                vBtnConfirmDelivery -> {
                    mViewModel?.orderDetail?.value?.run {
                        PromptDialog(this@MyBusinessOrderDetailAct)
                            .setContent("确认收到货了吗？")
                            .setLeft("再想想").setRight("确认收货")
                            .setRightListener {
                                setUiLoadLayout()
                                // Uses id 1 if the order id is null. Its callback posts the
                                // refresh codes and reloads the detail.
                                mViewModel?.confirmCollectGood(this.id?:1) {
                                    RxBus.get().post(29, 1)
                                    RxBus.get().post(30, 1)
                                    request()
                                }
                            }.show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts RESUMEMESSAGE on every resume, then reloads the detail and calls refreshTime. This
        // is why the detail observer stops any running countdown before it may start a new one.
        RxBus.get().post(WxPayBottomPop.RESUMEMESSAGE, 1)
        show()
        request()
        mViewModel?.refreshTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating lastTime after the activity is gone.
        mViewModel?.stopCountDown()
    }

    companion object {
        fun start(act: Activity, orderId: Int?) {
            // The launch runs inside the block passed to RouterHelper.buildLogin. orderId travels
            // as the "orderId" extra that initView reads back.
            RouterHelper.buildLogin {
                act.startActivity<MyBusinessOrderDetailAct>("orderId" to orderId)
            }
        }
    }

}
