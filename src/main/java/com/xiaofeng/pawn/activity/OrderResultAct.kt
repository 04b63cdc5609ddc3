/*
 * Shows the outcome screen after a submission. The "type" extra picks one of three layouts and
 * sets the title, the texts, and where the view button leads. isGoDetail starts true, so the view
 * button opens the single item's detail. After RxBus code 9, 10 or 19 arrives it opens the list
 * screen instead. The type also decides whether back just finishes or posts code 2 on the bus.
 */
package com.xiaofeng.pawn.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.ActOrderResultBinding
import org.jetbrains.anko.internals.AnkoInternals

@Route(path = Paths.pawn_result)
class OrderResultAct : BaseActivity<ActOrderResultBinding, CommonViewModel>() {

    companion object {
        fun start(act: Activity, type: Int, id: String?) {
            AnkoInternals.internalStartActivity(act, OrderResultAct::class.java, arrayOf("type" to type, "id" to id))
        }
    }

    /**
     * With no extra the type is 1: the appointment layout, and back finishes.
     */
    private val type by lazy { intent.getIntExtra("type", 1) }

    private val id by lazy { intent.getStringExtra("id") }

    /**
     * Read when the view button is tapped, not during setup, so a bus event arriving after
     * initView still changes where the button goes.
     */
    private var isGoDetail = true

    override fun initView(savedInstanceState: Bundle?) {
        getBinding()?.apply {
            when (type) {
                1, 2, 5, 6 -> {
                    BaseUtils.setVisible(vIvIcon, -1)
                    BaseUtils.setVisible(vIvIconOther, 1)
                    GlideUtils.loadRes(vIvIconOther, R.drawable.ic_result_1)
                    getVAppBarWidget()?.setIvTitle("预约结果")
                    vTvResult.text = "提交成功"
                    vTvDes.text = "您的预约已发起，我们将尽快与您联系"
                    vTvScan.text = "查看预约"
                    RxClick.click(vTvScan) {
                        if (isGoDetail) RouterHelper.buildOrderDetail(getActivity(), id)
                        else RouterHelper.buildMyOrder(getActivity())
                    }
                }
                // Types 3 and 7 do not set vTvResult, vTvDes or vTvScan text, so those views keep
                // what the layout gives them.
                3, 7 -> {
                    BaseUtils.setVisible(vIvIcon, -1)
                    BaseUtils.setVisible(vIvIconOther, 1)
                    GlideUtils.loadRes(vIvIconOther, R.drawable.ic_result_1)
                    getVAppBarWidget()?.setIvTitle("发布结果")
                    RxClick.click(vTvScan) {
                        // The id is converted with toIntOrNull, so a null or non-numeric id opens
                        // the result screen with null.
                        if (isGoDetail) OnlineIdentifyResultAct.start(getActivity(), id?.toIntOrNull())
                        else RouterHelper.buildMyIdentify(getActivity())
                    }
                }
                4 -> {
                    // Only type 4 gets the right-hand service icon.
                    getVAppBarWidget()?.setIvRight(R.drawable.ic_kfdh) {
                        // 联系客服
                        CommonUtils.showMobile(getActivity(), getMViewModel(), 2)
                    }
                    BaseUtils.setVisible(vIvIcon, -1)
                    BaseUtils.setVisible(vIvIconOther, 1)
                    GlideUtils.loadRes(vIvIconOther, R.drawable.ic_result_1)
                    getVAppBarWidget()?.setIvTitle("求购")
                    vTvResult.text = "您已成功提交求购信息"
                    vTvDes.text = "客服很快就会联系您，请您保持手机畅通~"
                    vTvScan.text = "我的求购"
                    RxClick.click(vTvScan) {
                        if (isGoDetail) {
                            RouterHelper.buildWantBuyDet(getActivity(), id)
                        } else {
                            RouterHelper.buildWantBuy(getActivity())
                        }
                    }
                }
            }
            // This button posts code 2 with 1 whatever the type, the same as the back press for
            // type 4.
            RxClick.click(vTvBack) { RxBus.get().post(2, 1) }
        }
    }

    override fun initObserve() {

    }

    override fun onIvLeftClick() = onBackPressed()

    override fun onBackPressed() {
        // Types 1, 5 and 7 finish here, while 2, 3 and 6 post (2, 2) and 4 posts (2, 1) without
        // finishing; any other type makes back do nothing.
        when (type) {
            1 -> finish()
            2, 3 -> RxBus.get().post(2, 2)
            4 -> RxBus.get().post(2, 1)
            5 -> finish()
            6 -> RxBus.get().post(2, 2)
            7 -> finish()
        }
    }

    @RxBusType(9, 10, 19)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        when (code) {
            // Each listed code clears the flag, and nothing sets it back to true, so the button
            // keeps leading to the list from then on.
            9, 10, 19 -> isGoDetail = false
        }
    }
}
