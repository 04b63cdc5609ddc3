/*
 * Two tabs of want-buys, each a WantBuyItemFra given an "index" argument. For each title, initView
 * builds the fragment and adds the tab label, then binds the pager to the indicator through one
 * XNavigatorAdapter.
 */
package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.widget.viewpager.indicator.XNavigatorAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.brivotra.home.databinding.ActWantBuyBinding
import com.brivotra.home.fragment.WantBuyItemFra
import org.jetbrains.anko.startActivity

/**
 * 描述:我的求购
 */
@Route(path = Paths.mine_want_buy)
class WantBuyAct : AbsActivity<ActWantBuyBinding>() {
    /**
     * Tab i lists the want-buys of status i+1, the type sent to front/mob/seek/list.
     */
    private val titles by lazy { listOf("求购中", "求购结束") }
    /**
     * First read inside initView's binding block, so binding is set when the pager is attached.
     */
    private val mXNavigatorAdapter by lazy {
        XNavigatorAdapter().setViewPager(binding?.vVpContent).setLineWidth(60)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("我的求购")
        binding?.apply {
            val fraList = ArrayList<Fragment>()
            titles.forEachIndexed { index, s ->
                val fra = WantBuyItemFra()
                val bundle = Bundle()
                // The first tab gets 1 and the second 2.
                bundle.putInt("index", index + 1)
                fra.arguments = bundle
                fraList.add(fra)
                // Labels are added in the same order as fragments, so tab i shows page i.
                mXNavigatorAdapter.add(s)
            }
            vVpContent.setFragment(this@WantBuyAct, fraList).bindIndicator(vIndicator, mXNavigatorAdapter)
        }
    }

    companion object {
        fun start(act: Activity) {
            // RouterHelper.buildLogin receives the launch as a lambda.
            RouterHelper.buildLogin { act.startActivity<WantBuyAct>() }
        }
    }
}
