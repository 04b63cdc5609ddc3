/*
 * Builds a home screen as one RecyclerView made of stacked section adapters, and fades the search
 * bar in as the list scrolls. initView wires the widgets and calls request, which hands the home
 * index call and the current goods page call to zipPost together. initObserve fills the banner,
 * flag, entry, showroom, topic and title sections from mHomeIndexModelInfo, and the shop list from
 * mGoodsListInfo. Pull-to-refresh and the RxBus events (20, 26) all lead back to request;
 * onComplete and onError close the refresh or mark the list as failed.
 */
package com.xiaofeng.home

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.prisavel.base.Config
import com.prisavel.base.base.fragment.BaseFragment
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.recyclerview.RecyclerViewUtils
import com.prisavel.base.widget.recyclerview.SuperRecyclerView
import com.prisavel.common.adapter.BannerAdapter
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.EntryAdapter
import com.prisavel.common.adapter.FlagAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.xiaofeng.home.activity.SearchShopAct
import com.xiaofeng.home.adapter.HomeShowroomAdapter
import com.xiaofeng.home.adapter.ShopAdapter
import com.xiaofeng.home.adapter.ShopTitleAdapter
import com.xiaofeng.home.adapter.SpecialTopicXAdapter
import com.xiaofeng.home.databinding.FraHomeBinding
import com.xiaofeng.home.viewmodel.HomeVM

import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import android.view.View

// ================================
// 首页
// ================================

class HomeFra : BaseFragment<FraHomeBinding, HomeVM>() {

    /**
     * Running sum of every dy reported by onScrolled, used to derive the search bar alpha; it is
     * reset to 0 only by the code 20 event, which also scrolls the list to the top.
     */
    private var overallYScroll: Int = 0

    private val mBannerAdapter by lazy {
        BannerAdapter(mContext)
    }

    private val mFlagAdapter by lazy {
        FlagAdapter(mContext)
    }

    private val mEntryAdapter by lazy {
        EntryAdapter(mContext)
    }

    private val mHomeShowroomAdapter by lazy {
        HomeShowroomAdapter()
    }

    private val mSpecialTopicXAdapter by lazy {
        SpecialTopicXAdapter(mContext)
    }

    private val mShopAdapter by lazy {
        ShopAdapter(mContext, mViewModel)
    }

    private val mShopTitleAdapter by lazy {
        ShopTitleAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding?.apply {

            vWidgetSearch.setItemClick {
                onClick(it)
            }

            vWidgetSearch.readMessage(mViewModel)
            vWidgetSearch.register(this@HomeFra, mViewModel)


            vWidgetHeader.attachToHeaderTopView(vRvHome)

            vWidgetBanner
                    .setAutoTurningTime(5000)
                    .setIndicator(vWidgetIndicator,false)
                    .setAdapter(mBannerAdapter)

            vRefresh.setViewPager(true)
            vRefresh.setPtrHandler(object : PtrHandler {

                override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
                    // A pull starts a refresh only while the header reports it is at the top, so
                    // the pull gesture does not compete with scrolling the list.
                    return vWidgetHeader.isTop()
                }

                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    if(Config.isLogin){
                        RxBus.get().post(17,1)
                    }
                    // The page must be reset before request(), because request reads getPage() and
                    // the goods observer replaces the list only when the page is 1.
                    vRvHome.setPage(1)
                    request()
                }
            })

            val alphaHeight = BaseUtils.getDimen(R.dimen.dp_140)

            vWidgetSearch.setLineGone()
            vWidgetSearch.setStatusBarViewWhite()

            vRvHome.setOnScrollStateChangedListener(object : SuperRecyclerView.OnScrollStateChangedListener {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    overallYScroll += dy
                    // Alpha grows linearly and is capped at 1; for example, with alphaHeight at
                    // 420 px, 210 px of scroll gives 0.5 (type 1) and 336 px gives 0.8 (type 2).
                    val alpha = if (overallYScroll < alphaHeight) overallYScroll.toFloat() / alphaHeight.toFloat() else 1f
                    // Once the scroll is past alphaHeight + 1000 px, the bar is left as last set,
                    // since alpha is already 1 there.
                    if (overallYScroll < alphaHeight + 1000) {
                        vWidgetSearch.setSearchBgAlpha(alpha)
                        if (alpha <= 0.7) {
                            vWidgetSearch.setType(1)
                        } else {
                            vWidgetSearch.setType(2)
                        }
                    }
                }

                override fun onScrollStateChanged(newState: Int, firstVisible: Int, lastVisible: Int) {}
            })


            vRvHome.setLoadMoreText("更多商品请点击展厅查看～")
            // The order of addBindAdapter calls sets the order of the sections from top to bottom,
            // with the white dividers spacing the flag and entry sections.
            vRvHome.addBindAdapter(DividerAdapter(0.5f, R.color.white)) //顶部白底
            vRvHome.addBindAdapter(mFlagAdapter)
            vRvHome.addBindAdapter(DividerAdapter(20f, R.color.white))
            vRvHome.addBindAdapter(mEntryAdapter)
            vRvHome.addBindAdapter(DividerAdapter(20f, R.color.white))

            vRvHome.addBindAdapter(mHomeShowroomAdapter)
            vRvHome.addBindAdapter(mSpecialTopicXAdapter)
            vRvHome.addBindAdapter(mShopTitleAdapter)
            vRvHome.addBindAdapter(mShopAdapter)
            vRvHome.setOnLoadMoreListener {
                // Requests the current page; the result arrives through mGoodsListInfo, where any
                // page other than 1 is appended.
                mViewModel?.getHomePageGoods(vRvHome.getPage())?.await()
            }

        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        binding?.apply {
            mViewModel?.let {
                // Used for the first load, pull-to-refresh and RxBus code 26; on refresh the page
                // has already been reset to 1.
                it.zipPost(it.getHomeIndex(), it.getHomePageGoods(vRvHome.getPage()))
            }
        }
    }

    private fun onClick(type: Int) {
        when (type) {
            1 -> SearchShopAct.start(mContext)
            2 -> RouterHelper.buildMessage(mContext)
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Ends the pull-to-refresh indicator once the requests finish.
        binding?.vRefresh?.refreshComplete()
    }

    override fun onResume() {
        super.onResume()
        // The banner turns automatically (every 5000 ms, set in initView) only while the fragment
        // is resumed.
        binding?.vWidgetBanner?.startTurning()
    }

    override fun onPause() {
        super.onPause()
        binding?.vWidgetBanner?.stopTurning()
    }

    override fun initObserve() {

        liveDataObserve(mViewModel?.mHomeIndexModelInfo) {

            // Each section below is cleared before it is refilled, so repeated refreshes do not
            // duplicate items; a null or empty list leaves the section empty but still notified.
            mShopTitleAdapter.showItem()

            //banner
            mBannerAdapter.clear()
            mBannerAdapter.notifyItems(it?.banner)

            //寻源入口
            mFlagAdapter.clear()
            if (!it?.publicEntry.isNullOrEmpty()) {
                mFlagAdapter.add(it?.publicEntry)
            }
            mFlagAdapter.notifyChanged()

            //快捷入口
            mEntryAdapter.clear()
            if (!it?.diamondArea.isNullOrEmpty()) {
                mEntryAdapter.add(it?.diamondArea)
            }
            mEntryAdapter.notifyChanged()

            //企业展厅
            mHomeShowroomAdapter.clear()
            if (!it?.brandList.isNullOrEmpty()) {
                mHomeShowroomAdapter.add(it?.brandList)
            }
            mHomeShowroomAdapter.notifyChanged()

            //专题
            mSpecialTopicXAdapter.setModel(it)
        }

        liveDataObserve(mViewModel?.mGoodsListInfo) {
            binding?.apply {
                // Page 1 replaces the shop list, as on the first load or a refresh; later pages
                // are appended through setLoadMore.
                if (vRvHome.getPage() == 1) {
                    vRvHome.setAdapter(mShopAdapter, it)
                } else {
                    vRvHome.setLoadMore(mShopAdapter, it)
                }
            }
        }
    }

    override fun onError() {
        super.onError()
        // Marks the list load as failed, in addition to the base class error handling.
        binding?.vRvHome?.loadFailed()
    }

    @RxBusType(20, 26)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        when (code) {
            // Acts only when data equals 0: it resets the scroll sum to match scrollTop, then
            // starts an automatic refresh after 100 ms.
            20 -> if (data == 0) {
                binding?.let {
                    overallYScroll = 0
                    RecyclerViewUtils.scrollTop(it.vRvHome)
                    postDelayed(this@HomeFra, 100) {
                        it.vRefresh?.autoRefresh()
                    }
                }
            }
            // Reloads both the home index and the current goods page without showing the pull
            // indicator.
            26 -> request()
        }
    }
}
