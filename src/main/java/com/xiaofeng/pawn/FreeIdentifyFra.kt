/*
 * Shows a pull-to-refresh screen whose banner, flag entries, icon entries, centre sections,
 * appraisal cases and brand display are stacked as sections of one recycler list. initView wires
 * the refresh handler, banner and section order, then calls request, which posts two view-model
 * requests together through zipPost. The two observers in initObserve move each result into its
 * adapters. onComplete closes the refresh indicator, resume and pause start and stop the banner,
 * and a bus event with code 20 and data 2 scrolls to the top and refreshes again.
 */
package com.xiaofeng.pawn

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.fragment.BaseFragment
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.widget.recyclerview.RecyclerViewUtils
import com.prisavel.common.adapter.BannerAdapter
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.FlagAdapter
import com.xiaofeng.pawn.adapter.AppraisalCaseAdapter
import com.xiaofeng.pawn.adapter.BrandDisplayAdapter
import com.xiaofeng.pawn.adapter.FreeCenterAdapter
import com.xiaofeng.pawn.adapter.FreeCenterSecAdapter
import com.xiaofeng.pawn.adapter.FreeEntryAdapter
import com.xiaofeng.pawn.databinding.FraFreeIdentifyBinding
import com.xiaofeng.pawn.model.FreeIdentifyModel
import com.xiaofeng.pawn.viewmodel.FreeIdentifyVM
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class FreeIdentifyFra : BaseFragment<FraFreeIdentifyBinding, FreeIdentifyVM>() {

    /**
     * The adapters are lazy, so each mContext cast runs on first use in initView, not when the
     * fragment is built.
     */
    private val mBannerAdapter by lazy { BannerAdapter(mContext as Activity) }
    private val mFlagAdapter by lazy { FlagAdapter(mContext as Activity) }
    private val mFreeEntryAdapter by lazy { FreeEntryAdapter(mContext as Activity) }
    private val mFreeCenterAdapter by lazy { FreeCenterAdapter(mContext as RxActivity, mViewModel) }
    private val mFreeCenterSecAdapter by lazy { FreeCenterSecAdapter() }
    private val mAppraisalCaseAdapter by lazy { AppraisalCaseAdapter(mContext as Activity) }
    private val mBrandDisplayAdapter by lazy { BrandDisplayAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            it.vRefresh.setViewPager(true)
            it.vRefresh.setPtrHandler(object : PtrHandler {
                override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
                    // A pull starts a refresh only while the header widget reports it is at the
                    // top, so a pull in mid-list does not refresh.
                    return it.vWidgetHeader.isTop()
                }

                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    // Both a manual pull and the autoRefresh call from the bus event reach
                    // request() through this callback.
                    request()
                }
            })

            it.vWidgetHeader.attachToHeaderTopView(it.vRvFreeIdentify)
            it.vWidgetBanner
                .setAutoTurningTime(5000)
                .setIndicator(it.vWidgetIndicator, false)
                .setAdapter(mBannerAdapter)

            // The order of addBindAdapter calls is the order of the sections on screen, and
            // setAdapter comes only after every section is added.
            it.vRvFreeIdentify.addBindAdapter(DividerAdapter(0.5f,R.color.white))
            it.vRvFreeIdentify.addBindAdapter(mFlagAdapter)
            it.vRvFreeIdentify.addBindAdapter(DividerAdapter(40f,R.color.white))
            it.vRvFreeIdentify.addBindAdapter(mFreeEntryAdapter)
            it.vRvFreeIdentify.addBindAdapter(mFreeCenterAdapter)
            it.vRvFreeIdentify.addBindAdapter(mFreeCenterSecAdapter)
            it.vRvFreeIdentify.addBindAdapter(mAppraisalCaseAdapter)
            it.vRvFreeIdentify.addBindAdapter(mBrandDisplayAdapter)
            it.vRvFreeIdentify.setAdapter()
        }

        setUiLoadLayout()
        request()
    }

    override fun request() {
        mViewModel?.let {
            // Both results arrive through the two live data fields that initObserve watches.
            it.zipPost(it.getFreeIdentifyInfo(), it.freeAppraisalCases())
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mFreeIdentifyInfo){ info: FreeIdentifyModel? ->
            mBannerAdapter.clear()
            mBannerAdapter.notifyItems(info?.banner)

            mFlagAdapter.clear()
            if(!info?.publicEntry.isNullOrEmpty()){
                mFlagAdapter.add(info?.publicEntry)
            }
            // notifyChanged runs even when the list is null or empty, so a section that had items
            // is emptied on screen.
            mFlagAdapter.notifyChanged()

            mFreeEntryAdapter.clear()
            if(!info?.iconArea.isNullOrEmpty()){
                mFreeEntryAdapter.add(info?.iconArea)
            }
            mFreeEntryAdapter.notifyChanged()
        }

        liveDataObserve(mViewModel?.mFreeAppraisalCasesListInfo){ info ->
            if(info.isNullOrEmpty()) {
                // With no cases, the second centre section is hidden as well, not just left empty.
                mFreeCenterSecAdapter.hideItem()
            }else {
                mFreeCenterSecAdapter.showItem()
            }
            mAppraisalCaseAdapter.clear()
            mAppraisalCaseAdapter.notifyItems(info)
        }
    }

    override fun onComplete() {
        super.onComplete()
        binding?.let {
            // Stops the indicator begun by a pull or by autoRefresh once the requests finish.
            it.vRefresh.refreshComplete()
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner turns only between onResume and onPause, so it does not run while the
        // fragment is not shown.
        binding?.vWidgetBanner?.startTurning()
    }

    override fun onPause() {
        super.onPause()
        binding?.vWidgetBanner?.stopTurning()
    }

    // Scrolls the list to the top and then triggers a refresh
    @RxBusType(20)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        // The annotation already filters on 20, but the code checks it again and also needs data
        // to equal 2.
        if(code == 20 && data == 2){
            binding?.let {
                RecyclerViewUtils.scrollTop(it.vRvFreeIdentify)
                // The 100 ms delay lets the scroll to the top run before autoRefresh opens the
                // header and calls onRefreshBegin.
                postDelayed(100){ it.vRefresh.autoRefresh() }
            }
        }
    }

}
