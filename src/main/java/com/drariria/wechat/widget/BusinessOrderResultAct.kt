/*
 * Shows the outcome of a payment for one order, choosing title, icon, message and two buttons from
 * an integer type passed in the launching intent. The companion start opens the screen only when
 * Config.isLogin is true; otherwise it clears Config.isFront and posts event 3 on RxBus. initView
 * draws the initial type, and initObserve redraws whenever the view model's result emits, so a
 * retry from the abnormal state can move the page to another state. Both navigation helpers repeat
 * the same login check before routing.
 */
package com.drariria.wechat.widget

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.prisavel.base.Config
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.kotlin.getIntExtra
import com.prisavel.base.kotlin.getStringExtra
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.GlideUtils
import com.drariria.wechat.R
import com.drariria.wechat.databinding.ActBusinessOrderResultBinding
import org.jetbrains.anko.startActivity

class BusinessOrderResultAct : BaseActivity<ActBusinessOrderResultBinding, PayVM>() {

    /**
     * Each extra is read lazily on first access from the intent that start fills in.
     */
    val type by lazy { getIntExtra("type") }
    val orderId by lazy { getIntExtra("orderId") }
    val paymentNo by lazy { getStringExtra("paymentNo") }
    val pageType by lazy { getIntExtra("pageType") }

    companion object {
        /**
         * paymentNo and pageType default to "" and 0, so callers without a payment number can
         * still open the page.
         */
        fun start(act: Activity, type: Int, orderId: Int, paymentNo: String = "", pageType: Int = 0) {
            if (!Config.isLogin) {
                Config.isFront = false
                RxBus.get().post(3, 1)
            } else {
                act.startActivity<BusinessOrderResultAct>("type" to type, "orderId" to orderId, "paymentNo" to paymentNo, "pageType" to pageType)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateInfo(type)
    }

    /**
     * Each branch sets the whole screen and rebinds both buttons' click handlers; a type outside 1
     * to 4 leaves the layout as it is.
     */
    private fun updateInfo(type: Int) {
        binding?.apply {
            when (type) {
                1 -> {
                    vAppBarWidget?.run {
                        setTitle("支付成功")
                        // Only the success state (1) gets a right-hand "完成" action that closes the
                        // screen; the other states set just a title through setIvTitle.
                        setTvRight("完成", Color.parseColor("#eb5c20")) {
                            finish()
                        }
                    }
                    GlideUtils.loadRes(vOrderImgResult, R.drawable.ic_pay_success)
                    vTvResult.text = "支付成功"
                    vLeftBtn.text = "查看订单"
                    RxClick.click(vLeftBtn) {
                        buildDetail()
                    }
                    vRightBtn.text = "返回首页"
                    RxClick.click(vRightBtn) {
                        buildMain()
                    }
                }
                2 -> {
                    vAppBarWidget?.setIvTitle("支付失败")
                    GlideUtils.loadRes(vOrderImgResult, R.drawable.ic_pay_faild)
                    vTvResult.text = "支付失败"
                    vLeftBtn.text = "查看订单"
                    RxClick.click(vLeftBtn) {
                        buildDetail()
                    }
                    vRightBtn.text = "返回首页"
                    RxClick.click(vRightBtn) {
                        buildMain()
                    }
                }
                3 -> {
                    vAppBarWidget?.setIvTitle("支付异常")
                    GlideUtils.loadRes(vOrderImgResult, R.drawable.ic_pay_problem)
                    vTvResult.text = "支付异常"
                    vLeftBtn.text = "查看订单"
                    RxClick.click(vLeftBtn) {
                        buildDetail()
                    }
                    vRightBtn.text = "刷新重试"
                    // In the abnormal state (3) the right button shows the loading layout and asks
                    // the view model to sync the order status, sending a null paymentNo as an
                    // empty string. The three callbacks are empty, so the screen changes only
                    // through the result observer.
                    RxClick.click(vRightBtn) {
                        setUiLoadLayout()
                        mViewModel?.syncStatus(orderId, paymentNo ?: "", {}, {}, {})
                    }
                }
                4 -> {
                    vAppBarWidget?.setIvTitle("已取消")
                    GlideUtils.loadRes(vOrderImgResult, R.drawable.ic_pay_faild)
                    vTvResult.text = "已取消"
                    vLeftBtn.text = "查看订单"
                    RxClick.click(vLeftBtn) {
                        buildDetail()
                    }
                    vRightBtn.text = "返回首页"
                    RxClick.click(vRightBtn) {
                        buildMain()
                    }
                }
            }
        }

    }

    override fun initObserve() {
        // Each emitted value goes straight to updateInfo, so it must use the same 1 to 4 codes as
        // the type extra.
        liveDataObserve(mViewModel?.result) {
            updateInfo(it)
        }
    }

    /**
     * The screen finishes in both cases; when logged in it first opens the main route and posts
     * event 2.
     */
    fun buildMain() {
        if (!Config.isLogin) {
            Config.isFront = false
            RxBus.get().post(3, 1)
        } else {
            ARouter.getInstance().build("/app/main").navigation(this)
            RxBus.get().post(2, 1)
        }
        finish()
    }

    /**
     * Opens the order detail route with this orderId. Unlike buildMain it does not call finish, so
     * going back returns to this screen.
     */
    fun buildDetail() {
        if (!Config.isLogin) {
            Config.isFront = false
            RxBus.get().post(3, 1)
        } else {
            ARouter.getInstance().build("/mine/business/order/detail").run {
                withInt("orderId", orderId)
                navigation(this@BusinessOrderResultAct)
            }
        }

    }

}
