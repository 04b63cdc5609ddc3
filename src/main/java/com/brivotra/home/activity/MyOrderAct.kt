package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.widget.viewpager.indicator.XNavigatorAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.brivotra.home.R
import com.brivotra.home.databinding.ActMyOrderBinding
import com.brivotra.home.fragment.MyOrderItemFra
import com.brivotra.home.viewmodel.MyOrderVM
import org.jetbrains.anko.startActivity

/**
 * 描述:我的预约
 */
@Route(path = Paths.mine_order_list)
class MyOrderAct:BaseActivity<ActMyOrderBinding, MyOrderVM>() {
    private val titles:MutableList<String> by lazy { mutableListOf("全部","待审核","已预约","已完成","已取消") }
    private val mXNavigatorAdapter:XNavigatorAdapter by lazy { XNavigatorAdapter()
            .setViewPager(binding?.vVpContent)
            .setLineWidth(60)
            .setMargin(19.0)
            .setTextSize(R.dimen.dp_12) }
    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("我的预约")
        binding?.apply { val fraList=ArrayList<Fragment>()
            titles.forEachIndexed { index, s ->
                val fra=MyOrderItemFra()
                val bundle=Bundle()
                bundle.putInt("index",index)
                fra.arguments=bundle
                fraList.add(fra)
                mXNavigatorAdapter.add(s)
            }
            vVpContent.setFragment(this@MyOrderAct,fraList).bindIndicator(vIndicator,mXNavigatorAdapter)
        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
       mViewModel?.getTotalByBusinessStatus(1)
    }
    override fun initObserve() {
        liveDataObserve(mViewModel?.mStatusListInfo){
            val total=it?.firstOrNull { model->model.businessStatus=="ALL" }?.noReadBusinessTotal?:0
            val toReview=it?.firstOrNull { model->model.businessStatus=="1" }?.noReadBusinessTotal?:0
            val subscribe=it?.firstOrNull { model->model.businessStatus=="2" }?.noReadBusinessTotal?:0
            val complete=it?.filter { model->model.businessStatus=="3"||model.businessStatus=="4" }?.sumOf { model->model.noReadBusinessTotal?:0 }?:0
            val cancel=it?.firstOrNull { model->model.businessStatus=="5" }?.noReadBusinessTotal?:0
            mXNavigatorAdapter.updateCircle(0,total>0)
            mXNavigatorAdapter.updateCircle(1,toReview>0)
            mXNavigatorAdapter.updateCircle(2,subscribe>0)
            mXNavigatorAdapter.updateCircle(3,complete>0)
            mXNavigatorAdapter.notifyCircle(4,cancel>0)
        }
    }
    @RxBusType(21)
    fun onRxMainThread(code:Int, data:Any?, bundle:Bundle?){
        if(code==21){
            if(binding==null)return
            request()
        }
    }

    override fun isShadow(): Boolean= false
    companion object {
        /**
         * 跳转
         * act 跳转activity对象
         */
        fun start(act: Activity){
            RouterHelper.buildLogin { act.startActivity<MyOrderAct>() }
        }
    }
}
