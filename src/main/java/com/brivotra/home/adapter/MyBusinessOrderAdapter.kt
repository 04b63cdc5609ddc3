/*
 * Adapter for a list of business orders that binds each order's first goods entry, status, price
 * and action buttons, and keeps a live payment countdown for unpaid orders. A one-second interval
 * started at construction decrements every model's countdown, then runs one Runnable per view
 * holder that redraws that holder's countdown from the model stored in the holder's tag.
 * refreshTime resets countdowns from elapsed wall-clock time instead of tick counts. The cancel,
 * continue-pay and confirm-receipt buttons go through activity-scoped view models and popups, and
 * after a cancel or a confirmed receipt they post RxBus events 29 and 30.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.Operator
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.DateUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.Logger
import com.prisavel.base.utils.NetUtils
import com.prisavel.base.utils.NumberUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.prisavel.common.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup
import com.brivotra.home.R
import com.brivotra.home.activity.MyBusinessOrderDetailAct
import com.brivotra.home.databinding.AdapterMyBussinessOrderBinding
import com.brivotra.home.model.BusinessOrderModel
import com.brivotra.home.viewmodel.MyBusinessOrderVM
import com.brivotra.home.widget.OrderCancelPopup
import com.drariria.wechat.widget.BusinessOrderResultAct
import com.drariria.wechat.widget.WxPayBottomPop
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import java.util.HashMap

class MyBusinessOrderAdapter(val act: RxActivity) : BindingAdapter<AdapterMyBussinessOrderBinding, BusinessOrderModel?>() {

    /**
     * Obtained from the hosting activity's ViewModelProvider, so the adapter shares this instance
     * with anything else in that activity that requests the same class.
     */
    val mViewModel: CommonViewModel by lazy {
        ViewModelProvider(act).get(CommonViewModel::class.java)
    }

    val mOrderViewModel: MyBusinessOrderVM by lazy {
        ViewModelProvider(act).get(MyBusinessOrderVM::class.java)
    }

    val dialog: PromptDialog by lazy {
        PromptDialog(act)
    }

    val cancelToast = "您的订单支付已超时自动取消"

    /**
     * One redraw task per view holder, keyed by the holder itself; entries are added in bindData
     * and never removed, so the map grows only with the number of holders created.
     */
    private val tasks by lazy {
        HashMap<BindingVH<AdapterMyBussinessOrderBinding>, Runnable>()
    }

    /**
     * Holds the interval subscription; it keeps ticking until cancelCountDown disposes it.
     */
    private var disposable: Disposable = Disposable.empty()

    /**
     * Construction time in milliseconds; refreshTime and the first-tick snapshot both measure
     * elapsed seconds from it.
     */
    private var startTime = Date().time

    init {
        //每秒倒计时减一并刷新各条目的剩余时间
        disposable = Operator.interval(1) {
            for (model in data) {
                // On the first tick, before any decrement, an item gets its countdown plus the
                // seconds since startTime copied into tempCountTime. refreshTime uses that copy as
                // its base, so items loaded after construction keep their own start.
                if (model?.tempCountTime == null) {
                    model?.tempCountTime = model?.countdown?.plus(((Date().time - startTime + 500) / 1000).toInt())
                }
                // Models with no countdown are never decremented; updateTime treats a null
                // countdown as 1.
                if (model?.countdown != null)
                    model?.countdown = model?.countdown!! - 1
            }
            // The redraw tasks run after every model is decremented, so each row shows the value
            // for this tick.
            for (runnable in tasks.values) {
                runnable.run()
            }
        }
    }

    fun cancelCountDown() {
        disposable.dispose()
    }

    /**
     * Recomputes each countdown as tempCountTime minus whole seconds since startTime, rounded by
     * adding 500 ms. Example: tempCountTime 900 and 125.6 s elapsed gives (125600 + 500) / 1000 =
     * 126 and a countdown of 774. Because the value comes from the clock, missed ticks do not
     * leave it behind.
     */
    fun refreshTime() {
        //按创建以来经过的秒数（四舍五入）重新计算倒计时
        for (model in data) {
            model?.countdown = (model?.tempCountTime ?: 1) - (((Date().time - startTime) + 500) / 1000).toInt()
        }
        for (runnable in tasks.values) {
            runnable.run()
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMyBussinessOrderBinding =
        inflateBinding(AdapterMyBussinessOrderBinding::inflate, parent)

    override fun onItemClickListener(itemView: View, position: Int, model: BusinessOrderModel?) {
    }

    override fun bindData(holder: BindingVH<AdapterMyBussinessOrderBinding>, position: Int, model: BusinessOrderModel?) {
        holder.binding?.apply {

            // Only the first goods entry is shown; a null or empty list skips the goods fields.
            var details = if (model?.simpleOrderGoodsVO != null && !model.simpleOrderGoodsVO.isEmpty()) model.simpleOrderGoodsVO[0] else null

            if (details != null) {
                vTvRoomName.text = details.showroomName//展厅名称
                vTvGoodName.text = details.goodsName//商品名称
                vTvGoodBand.text = "品牌: ".plus(details.trademarkName)//品牌
                vTvCategoryName.text = "品类: ".plus(details.categoryName)//品类
                GlideUtils.loadCorners(vImgGoodPic, details.picUrl, BaseUtils.getDimen(R.dimen.dp_3), R.drawable.ic_placeholder)//商品图
            }

            // The timer task reads the model from this tag at run time, so a recycled holder
            // always counts down for the model it is currently bound to.
            vTvLastTime.tag = model
            // updateTime runs before the status switch. If an unpaid order has already expired, it
            // changes orderStatus to 4 here, so the switch below renders it with the cancelled
            // branch.
            this@MyBusinessOrderAdapter.updateTime(model, holder)

            when (model?.orderStatus) {
                1 -> {
                    vTvOrderStatus.text = "待付款"//状态
                    vTvLastTime.visibility = View.VISIBLE
                    vTvPriceTip.text = "应付款"
                    vTvPrice.text = NumberUtils.fmtMicrometer(model?.orderPrice ?: 0.0)
                    vLlWaitForCollect.visibility = View.GONE
                    vLlWaitForPay.visibility = View.VISIBLE
                }
                2 -> {
                    vTvOrderStatus.text = "待取货"//状态
                    vTvLastTime.visibility = View.GONE
                    vTvPriceTip.text = "实付款"
                    vTvPrice.text = NumberUtils.fmtMicrometer(model?.actualPrice ?: 0.0)
                    vLlWaitForCollect.visibility = View.VISIBLE
                    vLlWaitForPay.visibility = View.GONE
                }
                3 -> {
                    vTvOrderStatus.text = "已完成"//状态
                    vTvLastTime.visibility = View.GONE
                    vTvPriceTip.text = "实付款"
                    vTvPrice.text = NumberUtils.fmtMicrometer(model?.actualPrice ?: 0.0)
                    vLlWaitForCollect.visibility = View.GONE
                    vLlWaitForPay.visibility = View.GONE
                }
                4 -> {
                    vTvOrderStatus.text = "已取消"//状态
                    vTvLastTime.visibility = View.GONE
                    vTvPriceTip.text = "应付款"
                    vTvPrice.text = NumberUtils.fmtMicrometer(model?.orderPrice ?: 0.0)
                    vLlWaitForCollect.visibility = View.GONE
                    vLlWaitForPay.visibility = View.GONE
                }
            }
            // The network check comes first; the server check and the cancel popup are reached
            // only with a connection.
            RxClick.click(vBtnCancelOrder) {
                model?.apply {
                    if (!NetUtils.isConnected(act)) {
                        ToastUtils.show("网络错误")
                        return@click
                    }
                    mViewModel.checkCanCancel(id ?: 1) {
                        XPopup.Builder(act)
                                .asCustom(OrderCancelPopup(act, id ?: 1) {
                                    RxBus.get().post(29, 1)
                                    RxBus.get().post(30, 1)
                                    // Both bus events are posted whatever the popup reports; the
                                    // result screen opens only when the popup returns 0.
                                    if (it == 0)
                                        BusinessOrderResultAct.start(act, 4, id ?: 1)
                                })
                                .show()
                    }

                }
            }
            RxClick.click(vBtnContinuePay) {
                model?.apply {
                        // Two server calls run in sequence, checkContinuePay and then
                        // getPayOrderInfo, and the second call's result feeds the payment sheet.
                        // Back press, outside touch and dragging are all disabled on that sheet.
                        mViewModel.checkContinuePay(id) {
                            mViewModel.getPayOrderInfo(id) {
                                XPopup.Builder(act)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .enableDrag(false)
                                        .asCustom(WxPayBottomPop(act, it, 2))
                                        .show()
                            }
                        }
                }
            }
            //确认收货
            RxClick.click(vBtnConfirmCollect) {
                model?.apply {
                    // A new PromptDialog is built for each click; the confirm call runs only from
                    // the right-hand button, and its callback posts the same two bus events as
                    // cancelling.
                    PromptDialog(act).setContent("确认收到货了吗？")
                            .setLeft("再想想")
                            .setRight("确认收货")
                            .setRightListener {
                                mOrderViewModel.confirmCollectGood(id ?: 1) {
                                    RxBus.get().post(29, 1)
                                    RxBus.get().post(30, 1)
                                }
                            }
                            .show()
                }
            }
            RxClick.click(vLlTouch) {
                model?.apply {
                    MyBusinessOrderDetailAct.start(act, id)
                }
            }
        }

        // The task is created only on a holder's first bind; later binds just update the tag that
        // the existing task reads.
        if (tasks[holder] == null) {
            Logger.error("创建计时任务 -->position: $position")
            tasks[holder] = Runnable {
                holder.binding?.vTvLastTime?.apply {
                    tag?.apply {
                        this@MyBusinessOrderAdapter.updateTime(this as BusinessOrderModel, holder)
                    }
                }
            }
        }
    }

    /**
     * Only orders with status 1 are touched. If the countdown is zero or less, the row switches to
     * cancelled and the model's status is set to 4, so later ticks and rebinds leave it alone.
     * Otherwise the remaining time is shown.
     */
    private fun updateTime(data: BusinessOrderModel?, holder: BindingVH<AdapterMyBussinessOrderBinding>) {
        holder.binding?.apply {
            if (data?.orderStatus != 1) return
            val second = data.countdown ?: 1
            if (second <= 0) {
                //订单已取消
                vTvOrderStatus.text = "已取消"//状态
                vTvLastTime.visibility = View.GONE
                vLlWaitForPay.visibility = View.GONE
                data.orderStatus = 4
            } else {
                vTvOrderStatus.text = "待付款"//状态
                vTvLastTime.visibility = View.VISIBLE
                // The countdown is held in seconds, so it is multiplied by 1000 to get
                // milliseconds; for example, 90 becomes 90000L.
                vTvLastTime.text = DateUtils.getTimeString(second * 1000L)//时间
            }
        }
    }
}
