/*
 * Shows a paged list of business orders filtered by the "status" argument, with pull-to-refresh
 * and load-more. Both gestures call request(), which asks the view model for the page vContent
 * currently holds. The orderList observer replaces the list when that page is 1 and appends
 * otherwise. onComplete ends the refresh animation and onError marks the load as failed. RxBus
 * code 29 starts a refresh, and the adapter's countdown is refreshed on resume and cancelled on
 * destroy.
 */
package com.brivotra.home.fragment

import android.os.Bundle
import com.prisavel.base.base.fragment.LazyFragment
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.widget.recyclerview.setupEmptyAdapter
import com.brivotra.home.R
import com.brivotra.home.adapter.MyBusinessOrderAdapter
import com.brivotra.home.databinding.FraMyBussinessOrderBinding
import com.brivotra.home.viewmodel.MyBusinessOrderVM
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

class MybussinessOrderItemFra : LazyFragment<FraMyBussinessOrderBinding,MyBusinessOrderVM>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Registration lets onRxMainThread receive the code 29 events declared by its @RxBusType
        // annotation.
        RxBus.get().registerForFra(this)
        binding?.apply {
            vRefresh.setViewPager(true)
            vRefresh.setPtrHandler(object :PtrDefaultHandler(){
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    // Resetting to page 1 before requesting makes the orderList observer replace
                    // the adapter contents rather than append to them.
                    vContent.setPage(1)
                    request()
                }
            })
            vContent.addBindAdapter(myBusinessOrderAdapter)
            vContent.setAdapter()
            vContent.setupEmptyAdapter { setPromptText("暂无订单数据");setIcon(R.drawable.ic_no_bussiness_order) }

            // request() reads whatever page vContent currently reports, so this listener passes no
            // page of its own.
            vContent.setOnLoadMoreListener {
                request()
            }
            setUiLoadLayout()
        }
    }

    private val status by lazy {
        // Bundle.getInt already returns 0 for a missing key, so the list defaults to status 0
        // whether arguments or the key is absent.
        arguments?.getInt("status")?:0
    }

    val myBusinessOrderAdapter by lazy {
        MyBusinessOrderAdapter(mContext)
    }

     override fun initObserve() {
        mViewModel?.orderList.liveDataObserve {
            binding?.apply {
                if(vContent.getPage()==1){
                    // The page-1 branch rebinds the whole list; the third argument 4 is passed to
                    // vContent as given.
                    vContent.setAdapter(myBusinessOrderAdapter,it,4)
                }else{
                    vContent.setLoadMore(myBusinessOrderAdapter,it)
                }
            }
        }
    }

    override fun onDestroy() {
        // The adapter's countdown is stopped before the fragment is torn down.
        myBusinessOrderAdapter.cancelCountDown()
        super.onDestroy()
    }

    override fun request() {
        binding?.apply {
            mViewModel?.getOrderList(vContent.getPage(),status)
        }
    }

    override fun onComplete() {
        super.onComplete()
        binding?.apply {
            vRefresh.refreshComplete()
        }
    }

    override fun onError() {
        super.onError()
        binding?.apply {
            vContent.loadFailed()
        }
    }

    override fun onResume() {
        super.onResume()
        myBusinessOrderAdapter.refreshTime()
    }

    @RxBusType(29)
    fun onRxMainThread(
        code: Int,
        data: Any?,
        bundle: Bundle?,
    ) {
        when(code){
            29 ->{
                binding?.apply {
                    // Triggering the pull-to-refresh runs onRefreshBegin, so an external event
                    // reloads from page 1 with the refresh animation.
                    vRefresh.refresh()
                }
            }
        }
    }
}
