/*
 * Loads one goods item's detail by the intent id and builds a booking screen from it. The screen
 * has a header list, a single showroom entry and a bottom spacer. request asks ShopDetailVM for
 * the detail, and the mGoodsModelInfo observer refills the header adapter and rebuilds the
 * showroom entry from the response. Tapping vTvOrder submits that first showroom entry. On success
 * it closes this screen and opens the order result route.
 */
package com.xiaofeng.home.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxjava.RxClick
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.OrderShowroomAdapter
import com.prisavel.common.model.OrderShowroomModel
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.utils.CommonUtils
import com.xiaofeng.home.R
import com.xiaofeng.home.adapter.OrderToBuyTopAdapter
import com.xiaofeng.home.databinding.ActOrderToBuyBinding
import com.xiaofeng.home.viewmodel.ShopDetailVM
import org.jetbrains.anko.startActivity

/**
 *Package:com.xiaofeng.home.activity
 *ClassName:OrderToShopAct
 *Description: 预约购买
 */
class OrderToShopAct : BaseActivity<ActOrderToBuyBinding, ShopDetailVM>() {

    private val id by lazy { intent.getStringExtra("id") }

    private val mOrderToBuyTopAdapter by lazy { OrderToBuyTopAdapter() }

    private val mOrderShowroomAdapter by lazy { OrderShowroomAdapter(this, 1, true, mViewModel) }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("预约购买")
        binding?.apply {
            vRvContent.addBindAdapter(mOrderToBuyTopAdapter)
            vRvContent.addBindAdapter(mOrderShowroomAdapter)
            vRvContent.addBindAdapter(DividerAdapter(80f, R.color.transparent))
            vRvContent.setAdapter()
            RxClick.click(vTvOrder) {
                // Nothing is submitted until the detail has loaded and put an entry into the
                // showroom adapter.
                if (mOrderShowroomAdapter.isXEmpty()) return@click
                mViewModel?.submit(mOrderShowroomAdapter.data[0]) {
                    finish()
                    // finish is called before routing, so going back from the result screen does
                    // not return here.
                    RouterHelper.buildOrderResult(activity, 1, it?.toString())
                }
            }
        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        mViewModel?.getGoodsDetail(id)
    }

    override fun isShadow() = false

    override fun initObserve() {
        mViewModel?.mGoodsModelInfo.liveDataObserve {
            // Skips the update once binding is gone.
            if (binding == null) return@liveDataObserve
            vAppBarWidget?.setIvRight(R.drawable.ic_kfdh) {
                CommonUtils.showMobile(this@OrderToShopAct, mViewModel, 2)
            }
            // Cleared first so that a repeated detail response replaces the header instead of
            // adding to it.
            mOrderToBuyTopAdapter.clear()
            mOrderToBuyTopAdapter.notifyItem(it)
            mOrderShowroomAdapter.notifyData(OrderShowroomModel().apply {
                showroomId = it?.showroomDetailVo?.id
                showroomName = it?.showroomDetailVo?.name
                amount = it?.goodsVo?.platformPrice
                // The goods id is parsed from the intent string: "42" gives 42, while null or a
                // non-numeric id gives null.
                goodsId = this@OrderToShopAct.id?.toIntOrNull()
                goodsName = it?.goodsVo?.name
                categoryId = it?.goodsVo?.oneCategoryId
                trademarkId = it?.goodsVo?.trademarkId
                type = 1
            })
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // After the base handling, a failure with code 460 shows its message in the empty widget.
        if (code == 460) setupEmptyWidget { setPromptText(msg) }
    }

    companion object {
        fun start(act: Activity, id: String?, type: Int) {
            act.startActivity<OrderToShopAct>("id" to id, "type" to type)
        }
    }
}
