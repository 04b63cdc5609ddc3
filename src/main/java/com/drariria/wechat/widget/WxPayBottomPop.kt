/*
 * Shows a bottom popup that counts down an order's payment time, starts a WeChat payment when the
 * pay button is tapped, and re-queries the order status when a resume message arrives. A ticker
 * lowers lastTime and redraws the countdown, and it opens a timeout dialog once the count runs
 * out. The pay tap syncs the order through PayVM, then hands the returned PayModel to pay or a
 * status to handleStatus. dismiss stops the ticker, detaches the lifecycle observer and sets
 * isDismissIng, which later callbacks check.
 */
package com.drariria.wechat.widget

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.prisavel.base.Config
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.Operator
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.DateUtils
import com.prisavel.base.utils.Logger
import com.prisavel.base.utils.NumberUtils
import com.prisavel.base.widget.popup.BottomPopupView
import com.drariria.wechat.WxPayHelper
import com.drariria.wechat.databinding.PopWxPayBinding
import com.drariria.wechat.model.PayModel
import com.drariria.wechat.model.PreparePayOrderModel
import com.drariria.wechat.model.WxPayModel
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date

/**
 * 微信支付的底部弹框
 */
class WxPayBottomPop(val act: RxActivity, private val prepareOrder: PreparePayOrderModel?, private var pageType:Int=0) :
    BottomPopupView<PopWxPayBinding>(act) {
    /**
     * Updated by the lifecycle observer on ON_PAUSE and ON_RESUME. While true, an expired
     * countdown opens no timeout dialog.
     */
    var isActPaus: Boolean = false
    /**
     * Set only in dismiss. It blocks the timeout dialog, loading and status sync after the popup
     * starts closing.
     */
    var isDismissIng: Boolean = false
    var disposable: Disposable = Disposable.empty()
    val data: WxPayModel = WxPayModel()
    /**
     * Remaining seconds. It is 1 when there is no order or no countdown.
     */
    private var lastTime = prepareOrder?.countdown ?: 1
    /**
     * Creation time in milliseconds, used by syncPayStatus to rebuild lastTime from elapsed
     * wall-clock time.
     */
    private var startTime: Long = Date().time
    /**
     * Two separate prompt instances, so each keeps its own text and listeners. Each show method
     * dismisses the other one first.
     */
    private val cancelDialog by lazy { WxPayPromptDialog(act) }
    private val timeOutDialog by lazy { WxPayPromptDialog(act) }
    /**
     * Scoped to the activity, so its payModel.paymentNo is read later for syncing and the result
     * page.
     */
    private val mViewModel by lazy {
        ViewModelProvider(act).get(PayVM::class.java)
    }
    private var lifecycleObserver: LifecycleEventObserver? = null

    init {
        // On the resume message, the status is synced only on API level N or higher. On lower
        // levels nothing happens.
        RxBus.get().register<Any>(act, RESUMEMESSAGE) { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                syncPayStatus()
            }
        }
        // The observer is kept in lifecycleObserver so that dismiss can remove it.
        act.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                isActPaus = true

            } else if (event == Lifecycle.Event.ON_RESUME) {
                isActPaus = false
            }
        }.also { lifecycleObserver = it })
    }

    override fun onCreateViewBinding(): PopWxPayBinding {
        return createBinding(PopWxPayBinding::inflate)
    }

    override fun initialize() {
        updateInfo()
    }

    private fun updateInfo() {
        // Disposes any running ticker so that two tickers never decrement lastTime together.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        binding?.apply {

                vTvPrice.setText(NumberUtils.fmtMicrometer(prepareOrder?.orderPrice
                    ?: 0.0))

            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            // With countdown 2, the ticks leave lastTime at 1, 0 and -1. The fourth tick takes the
            // else branch, stops the ticker and may show the timeout.
            disposable = Operator.interval(1) {
                if (lastTime >= 0) {
                    lastTime--
                } else {
                    disposable.dispose()
                    if (!isActPaus && !isDismissIng) {
                        showTimeOutDialog()
                    }
                }
                updateTime()
            }

            RxClick.click(btnPay) {
                Logger.error(prepareOrder.toString())
                // If WeChat is not installed, the tap does nothing here.
                if (!WxPayHelper.get().isWXAppInstalled(act)) {
                    return@click
                }
                // Takes the channel code of the first channel. It stays empty when the list is
                // null or empty.
                var payType = ""
                if (prepareOrder?.paymentChannelVOList != null && prepareOrder.paymentChannelVOList.isNotEmpty()) {
                    payType = prepareOrder.paymentChannelVOList[0].channelCode
                }

                 // A failing status reaches handleStatus with showDialog false, so status 0 or 5
                 // never opens the timeout dialog from this path.
                 mViewModel.syncOrder_PayStatusThenConfirm(
                     "YOUR_WX_APP_ID",
                     payType,
                     prepareOrder?.orderId ?: 1,
                     { pay(it) },
                     { handleStatus(it, false) })

            }
            // The cancel dialog is shown before updateTime runs, so updateTime sees it showing and
            // fills in its tips at once.
            RxClick.click(vImgClose) {
                showCancelPayDialog()
                updateTime()
            }
            vCheckbox.setSelected(true)
            updateTime()
        }

    }

    private fun updateTime() {
        // The seconds are converted to milliseconds for DateUtils. Entry 0 goes to vTvMin and
        // entry 1 to vTvSecond, each padded to two digits, for example 7 becomes "07".
        val time = lastTime * 1000L
        val timeMap = DateUtils.getTimeStringSpit(time)
        val sec = if (timeMap[0]!! < 10) "0${timeMap[0]}"; else timeMap[0].toString()
        val ms = if (timeMap[1]!! < 10) "0${timeMap[1]}"; else timeMap[1].toString()

        binding?.vTvMin?.setText(sec)
        binding?.vTvSecond?.setText(ms)
        // The tips are rewritten only while the cancel dialog is visible, so its remaining time
        // follows each tick.
        if (cancelDialog.isShowing) {
            cancelDialog.setTips("您的订单支付剩余时间 $sec:$ms\n 超时将被取消")
        }
    }

    fun pay(para: PayModel?) {
        // Fills the single shared WxPayModel on every tap. If para is null, every field becomes
        // null.
        data.apply {
            appId = para?.appId
            timeStamp = para?.timestamp
            packageValue = para?.packageStr
            partnerId = para?.mchId
            prepayId = para?.prepayId
            nonceStr = para?.noncestr
            sign = para?.sign
        }
        Logger.error("微信支付签名数据：  $data")
        WxPayHelper.get().requestPay(act, data)
    }

    private fun showTimeOutDialog() {
        if (cancelDialog.isShowing) {
            cancelDialog.dismiss()
        }
        // The dialog is skipped while the activity is finishing. Its only button opens the result
        // page with type 4 and closes the popup.
        if (!act.isFinishing) {
            timeOutDialog.setContent("支付超时")
                .setTips("很抱歉，您的订单支付超时已自动取消")
                .isSingle()
                .setRight("我知道了")
                .setRightListener {
                    naviToPayResult(4,prepareOrder?.orderId ?: 1)
                    dismiss()
                }.show()
        }

    }

    private fun showCancelPayDialog() {
        if (timeOutDialog.isShowing) {
            timeOutDialog.dismiss()
        }
        if (!act.isFinishing) {
            cancelDialog.setContent("确认要离开收银台?")
                .setRight("继续支付")
                .setLeft("取消支付")
                .setLeftListener {
                    // For pageType 1, leaving also opens the order detail page.
                    if(pageType==1){
                        naviToDetailAc()
                    }
                    dismiss()
                }.show()
        }
    }

    /**
     * 主动查询状态
     */
    fun syncPayStatus() {
        Logger.error("WxPayBottomPop syncPayStatus")
        // The 500 ms rounds to the nearest second. For example, countdown 900 with 125,400 ms
        // elapsed gives (125400+500)/1000 = 125, so lastTime is 775. The result can be negative.
        lastTime = ((prepareOrder?.countdown ?: 1) - ((Date().time - startTime + 500) / 1000).toInt())
        updateTime()
        if (!isDismissIng) {
            showLoading()
            // A failure is handled as status 0 with showDialog true. completeCallBack hides the
            // loading that showLoading opened.
            mViewModel.syncStatus(prepareOrder?.orderId ?: 1,  mViewModel.payModel?.paymentNo ?: "", {
                handleStatus(it, true)
            }, { handleStatus(0, true) }, completeCallBack = { dismissLoading() })
        }

    }

    fun handleStatus(it: Int?, showDialog: Boolean) {
        // A null status is ignored. Status 0 or 5 keeps the popup open and shows the timeout only
        // when the countdown has ended and the call came from a resume sync. Any other status goes
        // to the result page and closes the popup and both dialogs.
        if (it != null) {
            if (it == 5 || it == 0) {
                if (lastTime <= 0 && showDialog) {//倒计时结束后 显示弹框
                    showTimeOutDialog()
                }
            } else {
               naviToPayResult(it,prepareOrder?.orderId ?: 1)
                dismiss()
                cancelDialog.dismiss()
                timeOutDialog.dismiss()

                // When pageType is not 1, naviToPayResult has already posted these two codes, so
                // they are posted twice.
                RxBus.get().post(29, 1)
                RxBus.get().post(30, 1)
            }
        }

    }
    private fun naviToDetailAc() {
       // When logged out, Config.isFront is cleared and code 3 is posted. The activity is not
       // finished in this branch.
       if (!Config.isLogin) {
           Config.isFront = false
           RxBus.get().post(3, 1)
        } else {
            // Opens the order detail route with the order id, which falls back to 1, and then
            // finishes the activity.
            ARouter.getInstance().build("/mine/business/order/detail").apply {
                this.withInt("orderId",prepareOrder?.orderId ?: 1)
            }.navigation(act)
           act.finish()
        }
    }
    /**
     * 跳到支付结果页
     */
    private fun naviToPayResult(type: Int,orderId:Int) {
        // For pageType 1, the extra argument 1 is passed and the host activity finishes. Otherwise
        // the activity stays open and codes 29 and 30 are posted.
        if (pageType == 1) {
            BusinessOrderResultAct.start(act, type, orderId, mViewModel.payModel?.paymentNo ?: ""
                ,1)
            act.finish()
        } else {
            BusinessOrderResultAct.start(act, type, orderId, mViewModel.payModel?.paymentNo ?: "")
            RxBus.get().post(29, 1)
            RxBus.get().post(30, 1)
        }

    }

    fun showLoading() {
        if (!isDismissIng) {
            Logger.error("WxPayBottomPop showLoading")
            act.show()
        }

    }

    fun dismissLoading() {
        // Runs even after dismiss, so a sync that completes late still clears the loading.
        act.dismissDialog()
    }


    override fun dismiss() {
        // The ticker is disposed only when popupInfo is set. The observer removal and the flag
        // always happen, and the flag is set before super.dismiss runs.
        if (popupInfo != null) {
            disposable.dispose()
        }
        lifecycleObserver?.let { act.lifecycle.removeObserver(it) }
        isDismissIng = true
        super.dismiss()

    }

    /**
     * RESUMEMESSAGE is the key registered in init. Posting it triggers syncPayStatus.
     */
    companion object {
        /**
         * 从支付界面切换到前台 进行查询
         */
        val RESUMEMESSAGE = 100
    }

}
