/*
 * Shows a paged list of the user's pawn contracts. initView wires pull-to-refresh, an empty-state
 * prompt and load-more on the recycler, and request asks the view model for the page number the
 * recycler currently holds. The observer treats page 1 results as a full replacement and any other
 * page as rows to append. onError marks the load as failed and onComplete ends the refresh
 * spinner. Bus event 28, which onResume can post, resets to page 1 and reloads.
 */
package com.brivotra.home.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.widget.recyclerview.setupEmptyAdapter
import com.brivotra.home.R
import com.brivotra.home.adapter.MyPawnAdapter
import com.brivotra.home.databinding.ActMyPawnListBinding
import com.brivotra.home.viewmodel.MyPawnListVM
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import org.jetbrains.anko.startActivity

/**
 * @props  我的典当合同
 */
class MyPawnListAct : BaseActivity<ActMyPawnListBinding, MyPawnListVM>() {

    /**
     * 典当合同适配器
     */
    private val mMyPawnAdapter: MyPawnAdapter by lazy {
        MyPawnAdapter(this, mViewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("我的典当")
        binding?.run {
            vRefresh.setPtrHandler(object : PtrDefaultHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    // Resetting the page to 1 before requesting makes the observer replace the
                    // list rather than append to it.
                    vRvContent.page = 1
                    request()
                }
            })
            vRvContent.setupEmptyAdapter {
                setPromptText("暂无典当合同数据")
                setIcon(R.drawable.ic_no_data_my_pawn)
            }
            vRvContent.addBindAdapter(mMyPawnAdapter)
            // Load-more reuses request, so it fetches whatever page number the recycler holds at
            // that moment.
            vRvContent.setOnLoadMoreListener {
                request()
            }
        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        binding?.run {
            mViewModel?.getServiceOrder(vRvContent.getPage())
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.serviceOrderLiveData) { list ->
            binding?.run {
                // Page 1 means a fresh load: for example, after a refresh sets page to 1, the old
                // rows are discarded and the new list is set. Any other page is appended through
                // setLoadMore.
                if (vRvContent.getPage() == 1) {
                    vRvContent.setAdapter(mMyPawnAdapter, list)
                } else {
                    vRvContent.setLoadMore(mMyPawnAdapter, list)
                }
            }
        }
    }

    override fun onError() {
        super.onError()
        ToastUtils.show("暂无网络，请稍后重试～")
        binding?.run {
            // The failure is reported to the recycler so its paging or load-more state can reflect
            // it, after the toast is shown.
            vRvContent.loadFailed()
        }
    }

    override fun onComplete() {
        super.onComplete()
        binding?.run {
            vRefresh.refreshComplete()
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts code 28 with value 1 only when funUtils.ifRun runs its block for the "myPawnList"
        // key. The post is handled by onRxMainThread below.
        funUtils.ifRun("myPawnList"){
            RxBus.get().post(28, 1)
        }
    }

    /**
     * Only code 28 is acted on: it resets the page to 1 and reloads, the same as a
     * pull-to-refresh.
     */
    @RxBusType(28)
    fun onRxMainThread(code: Int, any: Any?) {
        when (code) {
            28 -> {
                binding?.run {
                    vRvContent.page=1
                    request()
                }
            }
        }
    }


    companion object {

        /**
         * @props 启动方法
         * @param act 依赖于哪个Activity
         */
        fun start(act: Activity) {
            act.startActivity<MyPawnListAct>()
        }
    }
}
