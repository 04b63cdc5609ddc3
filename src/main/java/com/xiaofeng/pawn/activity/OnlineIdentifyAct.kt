/*
 * Shows an item passed in the "model" extra at the top of a list, with one upload row for each
 * image category fetched for that item's categoryId. initView sets up the list and calls request,
 * and initObserve turns the category result into AppraisalImgModel rows. The submit button checks
 * the required rows and then calls addAppraisal. The appraisal result closes this screen and opens
 * OrderResultAct with the result as text.
 */
package com.xiaofeng.pawn.activity

import android.app.Activity
import android.os.Bundle

import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.common.adapter.DividerAdapter
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.adapter.OnlineIdentifyAdapter
import com.xiaofeng.pawn.adapter.OrderToBandTopAdapter
import com.xiaofeng.pawn.databinding.ActOnlineIdentifyBinding
import com.xiaofeng.pawn.model.AppraisalImgModel
import com.xiaofeng.pawn.model.TrademarkModel
import com.xiaofeng.pawn.viewmodel.OnlineIdentifyVM

import org.jetbrains.anko.startActivity

/**
 * @describe 线上鉴定
 */
class OnlineIdentifyAct : BaseActivity<ActOnlineIdentifyBinding, OnlineIdentifyVM>() {
    companion object {
        fun start(act: Activity, model: TrademarkModel?) {
            with(act) { startActivity<OnlineIdentifyAct>("model" to model) }
        }
    }

    private val mOrderToBandTopAdapter by lazy { OrderToBandTopAdapter(2) }
    private val mOnlineIdentifyAdapter by lazy { OnlineIdentifyAdapter(this) }
    /**
     * This is null when the extra is missing, and the null is passed on to the header adapter and
     * the view model.
     */
    private val model by lazy { intent.getParcelableExtra<TrademarkModel>("model") }
    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("线上鉴定")
        binding?.run {
            // The item is added before the adapter is attached, so it is the first row of the
            // list.
            mOrderToBandTopAdapter.add(model)
            vRvContent.addBindAdapter(mOrderToBandTopAdapter)
            vRvContent.addBindAdapter(mOnlineIdentifyAdapter)
            vRvContent.addBindAdapter(DividerAdapter(80F, R.color.transparent))
            vRvContent.setAdapter()
            RxClick.click(vTvIdentify) {
                val data = mOnlineIdentifyAdapter.data
                // a required image category that has no uploaded picture blocks submission
                data.firstOrNull { it.picUrl.isNullOrEmpty() && it.required == 1 }?.run {
                    // Only the first missing category is named; if rows 2 and 4 both lack
                    // pictures, the toast names row 2.
                    ToastUtils.show("请上传${this.imgCategoryName}图片")
                    return@click
                }
                // Optional rows with no picture are sent too, inside the full list.
                mViewModel?.addAppraisal(model, data)
            }
        }
        setUiLoadLayout()
        request()
    }

    override fun isShadow(): Boolean {
        return false
    }

    override fun request() {
        mViewModel?.getImgCategory(model?.categoryId)
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mAppraisalImgInfo) {
            // The screen closes before the result screen starts, and a null result passes a null
            // string.
            finish()
            OrderResultAct.start(
                this@OnlineIdentifyAct, 3, it?.toString()
            )
        }
        liveDataObserve(mViewModel?.mImgCategoryListInfo) { it ->
            it?.forEachIndexed { index, imgCategoryModel ->
                val model = AppraisalImgModel()
                model.imgCategoryCode = imgCategoryModel.code
                model.imgCategoryName = imgCategoryModel.name
                model.typeOrder = imgCategoryModel.typeOrder
                model.exampleImg = imgCategoryModel.exampleImg
                model.required = imgCategoryModel.required
                // Only the first category starts with isShow true, so three categories give true,
                // false, false.
                model.isShow = index == 0
                mOnlineIdentifyAdapter.add(model)
            }
            (mOnlineIdentifyAdapter.notifyChanged())
        }
    }
}
