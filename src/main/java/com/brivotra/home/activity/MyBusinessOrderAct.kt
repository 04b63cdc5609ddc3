/*
 * Order list split into five tabs (all, awaiting payment, awaiting pickup, completed, cancelled),
 * each a MybussinessOrderItemFra given its tab index as "status". The same "status" extra passed
 * to start picks the page shown first, so status codes and tab positions must stay in the same
 * order. Each resume posts WxPayBottomPop.RESUMEMESSAGE on RxBus.
 */
package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.kotlin.getIntExtra
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.widget.viewpager.indicator.XNavigatorAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.brivotra.home.R
import com.brivotra.home.databinding.ActMyBusinessOrderBinding
import com.brivotra.home.fragment.MybussinessOrderItemFra
import com.brivotra.home.viewmodel.MyBusinessOrderVM
import com.drariria.wechat.widget.WxPayBottomPop
import org.jetbrains.anko.startActivity

/**
 * @description :我的商务订单
 */
@Route(path = Paths.mine_business_order_list)
class MyBusinessOrderAct : BaseActivity<ActMyBusinessOrderBinding, MyBusinessOrderVM>() {
    companion object {
        fun start(act: Activity, status:Int) {
            RouterHelper.buildLogin {
                // Runs only through the callback of RouterHelper.buildLogin, carrying the status
                // as an Int extra.
                act.startActivity<MyBusinessOrderAct>("status" to status)
            }
        }
    }

    private val titles by lazy { mutableListOf("全部","待付款","待取货","已完成","已取消") }

    private val mXNavigatorAdapter by lazy {
        XNavigatorAdapter().setViewPager(binding?.vVpContent)
            .setLineWidth(60)
            .setMargin(19.0)
            .setTextSize(R.dimen.dp_12)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("订单列表")
        binding?.let {
            val mFras = ArrayList<Fragment>()
            titles.forEachIndexed { i,title->
                val fra = MybussinessOrderItemFra()
                val bundle = Bundle()
                // The status equals the tab position: i = 1 gives "待付款", so start(act, 1) lands on
                // that same fragment.
                bundle.putInt("status", i)
                fra.arguments = bundle
                mFras.add(fra)
                mXNavigatorAdapter.add(title)
            }
            it.vVpContent.setFragment(this, mFras)
            .bindIndicator(it.vIndicator, mXNavigatorAdapter)
            .setCanScroll(false)
            val status = getIntExtra("status")
            it.vVpContent.setCurrentItem(status)
        }
    }

    override fun initObserve() {

    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first one after creation, with 1 as the data.
        RxBus.get().post(WxPayBottomPop.RESUMEMESSAGE,1)
    }
}
