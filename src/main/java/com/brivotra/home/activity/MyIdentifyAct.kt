/*
 * Shows a paged list of identify items from MineVM, with pull-to-refresh and load-more, and reacts
 * to two RxBus events. request fetches the page currently held by vRvContent. initObserve replaces
 * the list when that page is 1 and appends otherwise, so every reload must reset the page to 1
 * before calling request. Event 10 reloads from page 1, and event 22 sets one loaded item's
 * noticeStatus to Y. Errors mark the load as failed, and completion ends the refresh gesture.
 */
package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.widget.recyclerview.setupEmptyAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.brivotra.home.R
import com.brivotra.home.adapter.MyIdentifyListAdapter
import com.brivotra.home.databinding.ActMyIdentifyBinding
import com.brivotra.home.viewmodel.MineVM
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import org.jetbrains.anko.startActivity

/**
 *  desc:   个人中心-我的鉴定
 */

@Route(path = Paths.mine_identify_list)
class MyIdentifyAct : BaseActivity<ActMyIdentifyBinding, MineVM>() {


    /* --------------------------------------------------------------------------------------------- */

    companion object {

        fun start(act: Activity) {
            // Starting the activity is deferred to the block given to RouterHelper.buildLogin.
            RouterHelper.buildLogin {
                act.startActivity<MyIdentifyAct>()
            }
        }
    }

    private val mMyIdentifyListAdapter: MyIdentifyListAdapter by lazy { MyIdentifyListAdapter(this@MyIdentifyAct) }

    /* --------------------------------------------------------------------------------------------- */

    override fun initView(savedInstanceState: Bundle?) {
        getVAppBarWidget()?.setIvTitle("我的鉴定")
        binding?.apply {
            /* 1.初始化下拉刷新 */
            vRefresh.setPtrHandler(object : PtrDefaultHandler() {
                // Resetting to page 1 first makes the observer take its replace branch.
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    vRvContent.setPage(1)
                    request()
                }
            })

            vRvContent.setupEmptyAdapter {
                setPromptText("暂无鉴定商品")
                setIcon(R.drawable.ic_no_data_pawn)
            }

            vRvContent.addBindAdapter(mMyIdentifyListAdapter)

            vRvContent.setOnLoadMoreListener { request() }
        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        binding?.apply {
            mViewModel?.getIdentifyList(vRvContent.getPage())
        }
    }

    override fun initObserve() {
        mViewModel?.mIdentifyListInfo.liveDataObserve {
            binding?.apply {
                // Page 1 replaces the adapter contents; higher pages are appended through
                // setLoadMore.
                if (vRvContent.getPage() == 1) {
                    vRvContent.setAdapter(mMyIdentifyListAdapter, it)
                } else {
                    vRvContent.setLoadMore(mMyIdentifyListAdapter, it)
                }
            }
        }
    }

    override fun onError() {
        super.onError()
        binding?.apply {
            vRvContent.loadFailed()
        }
    }

    override fun onComplete() {
        super.onComplete()
        binding?.apply {
            vRefresh.refreshComplete()
        }
    }

    /* --------------------------------------------------------------------------------------------- */
    @RxBusType(10, 22)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        when (code) {
            // Event 10 discards the loaded pages and fetches page 1 again.
            10 -> {
                binding?.apply {
                    vRvContent.setPage(1)
                    request()
                }
            }
            22 ->{// 更新对应条目的通知状态

                // Only a String payload is handled. It is compared with each loaded item's id as
                // text, so data "42" matches an item whose id is 42. The first match gets
                // noticeStatus Y and is redrawn; if nothing matches or the id is null, nothing
                // changes.
                if(data is String){
                    val tempItem = mMyIdentifyListAdapter.data.firstOrNull { it.id?.toString() == data }

                    tempItem?.apply {
                        noticeStatus = "Y"
                    }
                    tempItem?.let {
                        mMyIdentifyListAdapter.updateItem(it)
                    }
                }
            }
        }


    }
}
