/*
 * Shows a pawn screen with a pull-to-refresh frame, an auto-turning banner and a two-tab pager of
 * PawnItemFra pages under a scrollable header. initView wires the refresh handler, the banner, the
 * tabs and the pages, then requests banners. The banner LiveData observer refills the adapter, and
 * onComplete ends the refresh animation. A pull posts RxBus code 15 with data 1 and requests
 * banners again. An RxBus event with code 20 and data 3 scrolls the header to the top and then
 * starts a refresh.
 */
package com.xiaofeng.pawn

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.prisavel.base.base.fragment.BaseFragment
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.widget.viewpager.HeaderScrollHelper
import com.prisavel.base.widget.viewpager.indicator.XNavigatorAdapter
import com.prisavel.common.adapter.BannerAdapter
import com.xiaofeng.pawn.databinding.FraPawnBinding
import com.xiaofeng.pawn.fragment.PawnItemFra
import com.xiaofeng.pawn.viewmodel.PawnVM
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class PawnFra : BaseFragment<FraPawnBinding, PawnVM>() {
    private val mBannerAdapter by lazy { BannerAdapter(mContext as Activity) }

    /**
     * 创建分类
     */
    private val titles: List<String> by lazy {
        listOf(
            "非民品典当",
            "民品典当",
        )
    }

    /**
     * 加载分类适配器
     */
    private val mXNavigatorAdapter by lazy {
        // Being lazy, this reads binding?.vVpContent on first use, which happens inside initView
        // while titles are added.
        XNavigatorAdapter().setViewPager(binding?.vVpContent)
            .setLineWidth(60)
            .setMargin(55.0)

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            vRefresh.setViewPager(true)
            vRefresh.setPtrHandler(object : PtrHandler {
                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout,
                    content: View,
                    header: View
                ): Boolean {
                    // A pull may start a refresh only while the header view's canPtr() returns
                    // true.
                    return vVpHeader.canPtr()
                }

                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    RxBus.get().post(15, 1)
                    request()
                }
            })
            vWidgetBanner.setAutoTurningTime(5000).setIndicator(vWidgetIndicator, false)
                .setAdapter(mBannerAdapter)

            // Builds one PawnItemFra per title, adding the tab label in the same order, and makes
            // page 0 the header's first scroll container.
            mutableListOf<Fragment>().apply {
                titles.forEachIndexed { index, s: String ->
                    val fra = PawnItemFra()
                    val bundle = Bundle()
                    // The index is 1-based, so "非民品典当" gets 1 and "民品典当" gets 2.
                    bundle.putInt("index", index + 1)
                    fra.arguments = bundle
                    add(fra)
                    mXNavigatorAdapter.add(s)
                }
            }.also { vVpHeader.currentScrollableContainer = it[0] as HeaderScrollHelper.ScrollableContainer? }
                .run {
                    vIndicator.setOnPageChangeListener {
                        // Each tab switch points the header's scrolling at the newly shown page,
                        // so header scrolling follows the visible list.
                        vVpHeader.currentScrollableContainer = this[it] as HeaderScrollHelper.ScrollableContainer?
                    }
                    vVpContent.setFragment(this@PawnFra, this)
                        .bindIndicator(
                            vIndicator, mXNavigatorAdapter
                        )
                }
            setUiLoadLayout()
            request()
        }
    }

    override fun request() {
        mViewModel?.run { getPawnBanners() }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mBannerListInfo) {
            // Clearing first makes each emission replace the banner list.
            mBannerAdapter.clear()
            mBannerAdapter.notifyItems(it)
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Stops the pull-to-refresh indicator once the base class reports the request finished.
        binding?.vRefresh?.refreshComplete()
    }

    override fun onResume() {
        super.onResume()
        // The banner turns only while the fragment is resumed; onPause stops it.
        binding?.vWidgetBanner?.startTurning()
    }

    override fun onPause() {
        super.onPause()
        binding?.vWidgetBanner?.stopTurning()
    }

    @RxBusType(20)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        if (code == 20) {
            // Only data 3 acts; any other value is ignored.
            when (data) {
                3 -> binding?.run {
                    vVpHeader.scrollTo(0, 0)
                    // The refresh runs 100 ms after the header is reset to the top.
                    postDelayed(100) {
                        vRefresh.autoRefresh()
                    }
                }
                else -> {}
            }
        }
    }
}
