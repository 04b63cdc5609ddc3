/*
 * Shows one goods item's detail screen, loaded by the "id" extra through ShopDetailVM each time
 * the screen resumes. initObserve fills the screen from the result: the banner gets an optional
 * video followed by gallery images, then come the text fields, and a three-row content list whose
 * tab strip drives the list's scrolling. The latest result is kept in mShopDetailModel so the
 * share popup can use it. The bottom buttons call onClick, which opens the order-to-shop flow,
 * fetches preorder data before confirming an order, or shows a mobile number. A goods status of 4
 * disables both purchase buttons.
 */
package com.xiaofeng.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.ittiger.player.PlayerManager
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.base.adapter.MultiClazzAdapter
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.adapter.BannerVideoAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.ItemModel
import com.prisavel.common.utils.CommonUtils
import com.lxj.xpopup.XPopup
import com.xiaofeng.home.adapter.ShopBannerAdapter
import com.xiaofeng.home.adapter.ShopDetailAdapter
import com.xiaofeng.home.adapter.ShopDetailTabAdapter
import com.xiaofeng.home.adapter.ShopQuestionAdapter
import com.xiaofeng.home.adapter.ShopSpecsAdapter
import com.xiaofeng.home.databinding.ActShopDetailBinding
import com.xiaofeng.home.model.AttributesModel
import com.xiaofeng.home.model.GoodsModel
import com.xiaofeng.home.model.ShopDetailModel
import com.xiaofeng.home.viewmodel.ShopDetailVM
import com.xiaofeng.home.widget.ShareWidget
import org.jetbrains.anko.internals.AnkoInternals

/**
 * @Description: 商品详情
 */
@Route(path = Paths.shop_detail)
class ShopDetailAct : BaseActivity<ActShopDetailBinding, ShopDetailVM>() {

    /**
     * Null until the first observer emission, so a share tapped before loading passes null to
     * ShareWidget.
     */
    private var mShopDetailModel: ShopDetailModel? = null

    /**
     * Read lazily from the same "id" key that start() writes; it may be null, and it is passed on
     * unchanged to every request.
     */
    private val id: String? by lazy {
        intent.getStringExtra("id")
    }

    /**
     * Rows are chosen by item class: String entries are gallery images and ItemModel entries are
     * the video.
     */
    private val mBannerAdapter by lazy {
        MultiClazzAdapter().apply {
            register(String::class.java, ShopBannerAdapter(this@ShopDetailAct))
            register(ItemModel::class.java, BannerVideoAdapter(this@ShopDetailAct)) //视频
        }
    }

    private val mShopDetailTabAdapter by lazy {
        ShopDetailTabAdapter()
    }

    private val mShopDetailAdapter by lazy {
        ShopDetailAdapter(this)
    }

    /**
     * The goods row is a GoodsModel and the common-problem row is a String, so each row type needs
     * its own class.
     */
    private val mMultiClazzAdapter by lazy {
        MultiClazzAdapter().apply {
            register(GoodsModel::class.java, mShopDetailAdapter)
            register(ShopSpecsAdapter())
            register(String::class.java, ShopQuestionAdapter(this@ShopDetailAct))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("商品详情")
        vAppBarWidget?.setIvRightSec(com.xiaofeng.home.R.drawable.ic_shop_det_home) {
            RxBus.get().post(2, 1)
        }
        // The asCustom result is cast back to ShareWidget so the current detail model can be
        // attached before showing.
        vAppBarWidget?.setIvRight(com.xiaofeng.home.R.drawable.ic_shop_det_share) {
            (XPopup.Builder(this@ShopDetailAct)
                .asCustom(ShareWidget(this@ShopDetailAct)) as ShareWidget)
                .setShopDetail(mShopDetailModel)
                .show()
        }
        binding?.apply {
            // Tells the header pager that vRvContent is the inner scrolling list, so the two can
            // coordinate their scrolling.
            vVpHeader.setCurrentScrollableContainer { vRvContent }
            vWidgetBanner.setAutoPlay(false)
                .setIndicator(vWidgetIndicator, false)
                .setAdapter(mBannerAdapter)
            vRvTab.layoutManager = GridLayoutManager(activity, 3)
            mShopDetailTabAdapter.setTabClick {
                // Scrolling the header by the top widget's height collapses it, so the list
                // content comes into view.
                vVpHeader.scrollBy(0, vWidgetTop.height)
            }
            // The tab adapter is bound to the content list so it can scroll it when a tab is
            // chosen.
            mShopDetailTabAdapter.bind(vRvContent)
            vRvTab.adapter = mShopDetailTabAdapter
            vRvContent.adapter = mMultiClazzAdapter
            // All three buttons go through onClick, which picks its action by comparing view
            // identity.
            RxClick.click(vWidgetMobile) {
                onClick(it)
            }
            vWidgetCollect.setCheckClick {
                mViewModel?.collect(it, id) {

                }
            }
            RxClick.click(vStvOrderToShop) {
                onClick(it)
            }
            RxClick.click(vStvNowBuy) {
                onClick(it)
            }
        }
    }

    override fun request() {
        mViewModel?.getGoodsDetail(id)
    }

    /**
     * Reloading on every resume refreshes the collect state and sold-out status after returning
     * from other screens; the loading layout is shown first.
     */
    override fun onResume() {
        super.onResume()
        setUiLoadLayout()
        request()
    }

    private fun onClick(v: View) {
        binding?.apply {
            when (v) {
                vWidgetMobile -> {
                    CommonUtils.showMobile(this@ShopDetailAct, mViewModel, 2)
                }
                vStvOrderToShop -> {
                    OrderToShopAct.start(this@ShopDetailAct, id, 1)
                }
                vStvNowBuy -> {
                    //确认订单
                    mViewModel?.getPreorderDetail(id) {
                        ConfirmOrderAct.start(this@ShopDetailAct, id, it)
                    }
                }
            }
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mGoodsModelInfo) {
            mShopDetailModel = it
            binding?.apply {
                // Cleared before refilling, because every resume delivers a new result and rows
                // would otherwise pile up.
                mBannerAdapter.clear()
                if (!it?.goodsVo?.goodsVideo.isNullOrEmpty()) {
                    //有视频
                    val itemModel = ItemModel().apply {
                        url = it?.goodsVo?.goodsVideo
                    }
                    mBannerAdapter.add(itemModel)
                }
                mBannerAdapter.addAll(it?.goodsVo?.gallery)
                mBannerAdapter.notifyChanged()
                vTvTitle.text = it?.goodsVo?.name
                // A missing price shows "0.00"; the retail price also gets the ￥ prefix, so a null
                // shows "￥0.00".
                vTvPlatformPrice.text = it?.goodsVo?.platformPrice ?: "0.00"
                vTvOldPrice.text = "￥${it?.goodsVo?.retailPrice ?: "0.00"}"
                vTvShowroomDz.text = it?.showroomDetailVo?.address
                vTvShowroomMobile.text = it?.showroomDetailVo?.phone

                // Rows are added in a fixed order: goods info, then the attribute list (an empty
                // one when null, so the rows stay at the three tab positions), then common
                // problems. A null problem text still adds an empty question row.
                mMultiClazzAdapter.clear()
                mMultiClazzAdapter.add(it?.goodsVo)
                mMultiClazzAdapter.add(it?.attributes ?: ArrayList<AttributesModel>())
                val size = it?.attributes?.size ?: 0
                // Passes 0 when there are no attributes.
                mShopDetailTabAdapter.setAttributes(size)
                mMultiClazzAdapter.add(it?.goodsVo?.commonProblem ?: "")
                mMultiClazzAdapter.notifyChanged()
                vWidgetCollect.setChecked(it?.goodsVo?.isCollect ?: false)

                //商品状态 4-已售卖
                if (it?.goodsVo?.goodsStatus == 4) {
                    BaseUtils.setVisible(vTvSellout, 1)
                    vStvOrderToShop.isEnabled = false
                    vStvNowBuy.isEnabled = false
                } else {
                    BaseUtils.setVisible(vTvSellout, -1)
                    vStvOrderToShop.isEnabled = true
                    vStvNowBuy.isEnabled = true
                }
            }
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // Only code 460 replaces the page with the empty widget showing the server message; other
        // codes get only the base handling.
        if (460 == code) {
            setupEmptyWidget {
                setPromptText(msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared player so a banner video does not keep playing after the screen closes.
        PlayerManager.getInstance().stop()
    }

    companion object {
        fun start(act: Activity, id: String?) {
            // The activity launch runs inside the buildLogin callback, with the id stored under
            // the "id" key that the lazy field reads.
            RouterHelper.buildLogin {
                AnkoInternals.internalStartActivity(
                    act, ShopDetailAct::class.java, arrayOf("id" to id)
                )
            }
        }
    }

}
