/*
 * Lets the user add missing pictures to an online identification that was already submitted, found
 * by the "id" extra. On start it asks the view model for the detail of that id, and the detail
 * observer turns each image category into an upload row in mOnlineIdentifyAdapter. The submit
 * click checks that no required row is missing a picture, then sends every row back through the
 * view model. When the submit result arrives the activity finishes and opens OrderResultAct with
 * type 7.
 */
package com.xiaofeng.pawn.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.widget.dialog.PromptDialog
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.adapter.OnlineIdentifyAdapter
import com.xiaofeng.pawn.adapter.OnlineIdentifySupplyPicTopAdapter
import com.xiaofeng.pawn.databinding.ActOnlineIdentifySupplyPicBinding
import com.xiaofeng.pawn.model.AppraisalImgModel
import com.xiaofeng.pawn.viewmodel.OnlineIdentifyVM
import org.jetbrains.anko.internals.AnkoInternals

@Route(path = Paths.pawn_supply_pic)
class OnlineIdentifySupplyPicAct : BaseActivity<ActOnlineIdentifySupplyPicBinding, OnlineIdentifyVM>() {

    companion object {
        fun start(act: Activity, id: String?) {
            AnkoInternals.internalStartActivity(act, OnlineIdentifySupplyPicAct::class.java, arrayOf("id" to id))
        }
    }

    /**
     * Lazy, so the intent is read on first use inside initView, not while the activity is being
     * constructed.
     */
    private val id by lazy { intent.getStringExtra("id") }

    private val mTopAdapter by lazy { OnlineIdentifySupplyPicTopAdapter(getActivity()) }
    private val mOnlineIdentifyAdapter by lazy { OnlineIdentifyAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        getVAppBarWidget()?.setIvTitle("补充图片")
        getBinding()?.apply {
            // The order of addBindAdapter sets the order on screen: header, then the category
            // rows, then an 80f transparent spacer at the bottom; setAdapter must come after all
            // three adds.
            vRvContent.addBindAdapter(mTopAdapter)
            vRvContent.addBindAdapter(mOnlineIdentifyAdapter)
            vRvContent.addBindAdapter(DividerAdapter(80f, R.color.transparent))
            vRvContent.setAdapter()
            RxClick.click(vTvIdentify) {
                // A required category without any uploaded picture blocks submission
                mOnlineIdentifyAdapter.data.firstOrNull { it.picUrl.isNullOrEmpty() && it.required == 1 }?.let {
                    // Only the first missing required row is named, so with two missing rows the
                    // toast shows the earlier one; rows whose required is not 1 are never checked,
                    // and return@click skips supplyImg.
                    ToastUtils.show("请上传${it.imgCategoryName}图片")
                    return@click
                }
                // The whole list is sent, optional rows without a picture included.
                getMViewModel()?.supplyImg(id, mOnlineIdentifyAdapter.data)
            }
        }
        setUiLoadLayout()
        // setUiLoadLayout runs first so the load layout is in place before the request starts.
        request()
    }

    override fun request() {
        getMViewModel()?.supplyImgDetail(id)
    }

    override fun initObserve() {
        // Any emission here counts as success: post code 10, close this screen, then open the
        // result screen as type 7, whose back press just finishes.
        liveDataObserve(getMViewModel()?.mSupplyImgInfo) {
            RxBus.get().post(10, 1)
            finish()
            OrderResultAct.start(this, 7, id)
        }
        liveDataObserve(getMViewModel()?.mSupplyPicDetailInfo) { info ->
            if (info?.noticeStatus == "N") {
                // The notice is cleared only when noticeStatus is exactly "N"; the callback then
                // broadcasts code 22 with the id.
                getMViewModel()?.cancelNoticeStatus(2, id) {
                    RxBus.get().post(22, id)
                }
            }
            // Each category becomes a new row with no picUrl yet, so required rows block submit
            // until a picture is uploaded; add appends, so a later emission adds rows after the
            // existing ones.
            info?.imgCategoryVos?.forEach {
                val appraisalImgModel = AppraisalImgModel()
                appraisalImgModel.imgCategoryCode = it.code
                appraisalImgModel.imgCategoryName = it.name
                appraisalImgModel.typeOrder = it.typeOrder
                appraisalImgModel.exampleImg = it.exampleImg
                appraisalImgModel.required = it.required
                appraisalImgModel.appraisalImgId = it.appraisalImgId
                appraisalImgModel.isShow = true
                mOnlineIdentifyAdapter.add(appraisalImgModel)
            }
            // One refresh after all rows are added; the header gets the whole info object.
            mOnlineIdentifyAdapter.notifyChanged()
            mTopAdapter.notifyItemDiffUtil(info)
        }
    }

    override fun onIvLeftClick() = onBackPressed()

    override fun onBackPressed() {
        PromptDialog(this).setContent("确认取消本次补图?").setRight("确认").setLeft("再想想").setRightListener { finish() }.show()
    }
}
