/*
 * Shows the user's collected items as a paged list with pull-to-refresh, load-more and per-item
 * deletion, backed by MineVM. initView sets up the widgets and sends the first request. request
 * asks the view model for the page that vRvCollect currently holds. initObserve then either
 * replaces the list or appends to it, depending on that same page value. Deleting an item calls
 * delCollect and posts RxBus event 16, and receiving event 16 reloads from page 1.
 */
package com.brivotra.home.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.widget.recyclerview.setupEmptyAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.brivotra.home.R
import com.brivotra.home.adapter.MyCollectAdapter
import com.brivotra.home.databinding.ActMyCollectBinding
import com.brivotra.home.viewmodel.MineVM
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import org.jetbrains.anko.startActivity

/**
 *     desc   : 我的收藏
 */
class MyCollectAct : BaseActivity<ActMyCollectBinding, MineVM>() {

    /* --------------------------------------------------------------------------------------------- */


    companion object {

        /**
         * The launch is passed as a block to RouterHelper.buildLogin, so whether and when the
         * activity starts is decided there.
         */
        fun start(act: Activity) {
            RouterHelper.buildLogin {
                act.startActivity<MyCollectAct>()
            }
        }
    }

    /***
     *      AdapterApi区
     */
    internal val mMyCollectAdapter: MyCollectAdapter by lazy { MyCollectAdapter(this@MyCollectAct) }


    /* --------------------------------------------------------------------------------------------- */

    override fun initView(savedInstanceState: Bundle?) {
        getVAppBarWidget()?.setIvTitle("我的收藏")
        binding?.apply {
            vRefresh.setViewPager(true)
            // Pull-to-refresh resets the list to page 1 before requesting, so the observer
            // replaces the list instead of appending to it.
            vRefresh.setPtrHandler(object : PtrDefaultHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    vRvCollect.setPage(1)
                    request()
                }
            })

            vRvCollect.setupEmptyAdapter {
                setPromptText("暂无相关收藏")
                setIcon(R.drawable.ic_no_data_collect)
            }

            vRvCollect.addBindAdapter(mMyCollectAdapter)
            // On success the deletion is broadcast as event 16 with the item's valueId and
            // isCollect=false. If it was the only loaded row, page 1 is fetched again; otherwise
            // only that row is removed.
            mMyCollectAdapter.setDelClick { model ->
                show()
                mViewModel?.delCollect(model.id){
                    val bundle = Bundle()
                    bundle.putBoolean("isCollect",false)
                    RxBus.get().post(16,model.valueId,bundle)
                    if (mMyCollectAdapter.data.size == 1){
                        vRvCollect.setPage(1)
                        request()
                    }else{
                        mMyCollectAdapter.notifyRemoveRange(model)
                    }
                }
            }

            // Load-more reuses request, which reads whatever page vRvCollect holds at that moment.
            vRvCollect.setOnLoadMoreListener { request() }
        }

        setUiLoadLayout()
        request()
    }

    override fun request(){
        binding?.apply {
            mViewModel?.getCollectList(vRvCollect.getPage())
        }
    }

    override fun initObserve() {
        mViewModel?.mCollectListInfo.liveDataObserve {
            binding?.apply {
                // Page 1 means a first load or a reload, so the data replaces the adapter
                // contents; any later page is appended.
                if (vRvCollect.getPage() == 1){
                    vRvCollect.setAdapter(mMyCollectAdapter,it)
                }else{
                    vRvCollect.setLoadMore(mMyCollectAdapter,it)
                }
            }
        }
    }

    override fun onError() {
        super.onError()
        binding?.apply {
            vRvCollect.loadFailed()
        }
    }

    override fun onComplete() {
        super.onComplete()
        binding?.apply {
            vRefresh.refreshComplete()
        }
    }

    /* --------------------------------------------------------------------------------------------- */
    @RxBusType(16)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?){
        if (code == 16){
            binding?.apply {
                vRvCollect.setPage(1)
                request()
            }
        }
    }
}
