/*
 * Shows the result of one online identification, looked up by the "id" extra. On creation it sets
 * the title bar, wires the supply-pictures button and stacks four adapters into one list, then
 * asks the view model for the result. Each emitted result model may first clear its notice flag.
 * It then sets the supply-pictures button and the bottom cancel item from the status and refills
 * the top and picture adapters. Cancelling goes through a confirm dialog and then reloads. Bus
 * code 10 also triggers a reload.
 */
package com.xiaofeng.pawn.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.adapter.BottomCancelAdapter
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.widget.dialog.PromptDialog
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.adapter.OnlineIdentifyResultPicAdapter
import com.xiaofeng.pawn.adapter.OnlineIdentifyResultTopAdapter
import com.xiaofeng.pawn.databinding.ActIndenResultBinding
import com.xiaofeng.pawn.viewmodel.OnlineIdentifyVM
import org.jetbrains.anko.internals.AnkoInternals

@Route(path = Paths.pawn_online_identify_result)
class OnlineIdentifyResultAct : BaseActivity<ActIndenResultBinding, OnlineIdentifyVM>() {

    /**
     * Read once from the launch intent; it is -1 when no "id" extra was given and null only when
     * there is no intent.
     */
    val id by lazy {
        intent?.getIntExtra("id", -1)
    }
    private val mOnlineIdentifyResultTopAdapter by lazy {
        OnlineIdentifyResultTopAdapter(this)
    }
    private val mOnlineIdentifyResultPicAdapter by lazy {
        OnlineIdentifyResultPicAdapter(this)
    }
    private val mOnlineIdentifyResultBottomAdapter by lazy {
        BottomCancelAdapter("取消鉴定")
    }

    override fun isUseHeader(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.vAppBarWidget?.run { attachBaseView(this@OnlineIdentifyResultAct); setIvTitle("鉴定结果") }
        binding?.apply {
            RxClick.click(vTvSupplyPic) {
                OnlineIdentifySupplyPicAct.start(activity as Activity, id?.toString())
            }
            vRvContent.addBindAdapter(mOnlineIdentifyResultTopAdapter)
            vRvContent.addBindAdapter(mOnlineIdentifyResultPicAdapter)
            // A transparent divider built with 10F separates the picture adapter from the bottom
            // cancel adapter.
            vRvContent.addBindAdapter(DividerAdapter(10F, R.color.transparent))
            vRvContent.addBindAdapter(mOnlineIdentifyResultBottomAdapter)
            vRvContent.setAdapter()
        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        mViewModel?.getOnlineIdentifyResult(id)
    }

    override fun initObserve() {
        (mViewModel?.mOnlineIdentifyResultModelInfo).liveDataObserve { model ->
            if (model == null) return@liveDataObserve
            // Only a noticeStatus of "N" makes the view model clear the notice with type 2, and
            // bus code 22 with the id as a string is posted only in that call's callback.
            if (model.noticeStatus == "N") {
                mViewModel?.cancelNoticeStatus(2, id?.toString()) {
                    RxBus.get().post(22, id?.toString())
                }
            }
            binding?.let {
                // The button is reset with -1 on every emission and set with 1 only for status 2,
                // so a visibility set by an earlier result does not carry over.
                BaseUtils.setVisible(it.vTvSupplyPic, -1)
                // The listener is registered again on each emission and opens a confirmation
                // dialog before anything is cancelled.
                mOnlineIdentifyResultBottomAdapter.setCancelClick {
                    PromptDialog(activity as Context)
                        .setContent("确认取消本次鉴定？")
                        .setLeft("再想想")
                        .setRight("确认")
                        .setRightListener {
                            show()
                            // On success the callback shows a toast, posts bus code 10 with 1 and
                            // then calls request to reload the result.
                            mViewModel?.cancelIdentify(id.toString()) {
                                ToastUtils.show("取消成功")
                                RxBus.get().post(10, 1)
                                show()
                                request()
                            }
                        }.show()
                }
                // For example, status 1 shows the cancel item and leaves the button hidden, status
                // 2 shows both, and any other status hides the cancel item.
                when (model.status) {
                    1 -> mOnlineIdentifyResultBottomAdapter.showItem()
                    2 -> {
                        BaseUtils.setVisible(it.vTvSupplyPic, 1)
                        mOnlineIdentifyResultBottomAdapter.showItem()
                    }

                    else -> mOnlineIdentifyResultBottomAdapter.hideItem()
                }
            }

            // Clearing before refilling means each new emission replaces the shown rows instead of
            // adding to them.
            mOnlineIdentifyResultTopAdapter.clear()
            mOnlineIdentifyResultTopAdapter.notifyItem(model)
            mOnlineIdentifyResultPicAdapter.clear()
            mOnlineIdentifyResultPicAdapter.notifyItems(model.urls)
        }
    }

    /**
     * Subscribes to bus code 10, so a cancel posted from this screen or any other sender reloads
     * the result.
     */
    @RxBusType(10)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        when (code) {
            10 -> request()
        }
    }

    companion object {
        /**
         * Puts integer under the "id" key that the lazy id property reads.
         */
        fun start(act: Activity, integer: Int?) {
            AnkoInternals.internalStartActivity(act, OnlineIdentifyResultAct::class.java, arrayOf("id" to integer))
        }
    }
}
