/*
 * Shows a paged list of "want to buy" entries of the type given by the "index" argument, with
 * pull-to-refresh and load-more feeding request(). The list observer replaces the data on page 1
 * and appends on later pages. When the view model reports a deleted id, the entry is removed in
 * place, or page 1 is reloaded if it was the only item. The id is then posted on RxBus code 19.
 * Incoming code 19 with a non-empty id sets that entry's noticeStatus to "Y", and code 23 reloads
 * from page 1.
 */
package com.brivotra.home.fragment

import android.os.Bundle
import com.prisavel.base.base.fragment.LazyFragment
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.brivotra.home.adapter.WantBuyEmptyAdapter
import com.brivotra.home.adapter.WantBuyItemAdapter
import com.brivotra.home.databinding.FraWantBuyItemBinding
import com.brivotra.home.viewmodel.WantBuyVM
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

class WantBuyItemFra : LazyFragment<FraWantBuyItemBinding,WantBuyVM>() {

    private val type by lazy {
        // The fallback 1 applies only when arguments is null; a Bundle lacking "index" yields 0
        // from getInt.
        arguments?.getInt("index")?: 1
    }

    private val mWantBuyItemAdapter by lazy {
        WantBuyItemAdapter(mContext,mViewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            vRefresh.setPtrHandler(object :PtrDefaultHandler(){
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    // An empty-string payload goes out on code 19 with each refresh; the handler
                    // below returns early on empty strings, so it changes no item here.
                    RxBus.get().post(19,"")
                    vRvContent.setPage(1)
                    request()
                }
            })

            vRvContent.run {
                setEmptyDataAdapter(WantBuyEmptyAdapter(mContext))
                addBindAdapter(mWantBuyItemAdapter)
                setOnLoadMoreListener {
                    request()
                }
            }
        }
    }

    override fun request() {
        binding?.apply {
            mViewModel?.getSeekList(vRvContent.getPage(),type)
        }
    }

    override fun initObserve() {
        mViewModel?.mDeleteInfo.liveDataObserve {
            // With exactly one item left, the deleted entry is the last, so the list is reloaded
            // from page 1 instead of removed in place. If the id is not found among several items,
            // nothing is removed.
            if(mWantBuyItemAdapter.itemCount!=1){
                val find = mWantBuyItemAdapter.getData().find { item -> item.id == it }
                find?.let {
                    mWantBuyItemAdapter.notifyRemoveRange(it)
                }
            }else{
                binding?.apply {
                    vRvContent.setPage(1)
                    request()
                }
            }
            // The deleted id is broadcast on code 19 in both branches. Any receiver of that code,
            // including onRxMainThread, gets it after the local list has been updated.
            RxBus.get().post(19,it)
        }


        mViewModel?.mWantBuyListInfo.liveDataObserve {
            binding?.apply {
                if(vRvContent.getPage()==1){
                    vRvContent.setAdapter(mWantBuyItemAdapter,it)
                }else{
                    vRvContent.setLoadMore(mWantBuyItemAdapter,it)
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

    @RxBusType(codes = [19,23])
    fun onRxMainThread(
        code: Int,
        data: Any?,
        bundle: Bundle?,
    ) {
        when(code){
            19 -> {
                // Only non-empty String ids are treated as entry ids; other payloads are ignored.
                if(data !is String)
                    return
                if(data.isEmpty())
                    return
                val find = mWantBuyItemAdapter.getData().find { item -> item.id == data }
                if(find!=null){
                    // The entry is changed in place and then handed to updateItem so its row is
                    // redrawn.
                    find.noticeStatus = "Y"
                    mWantBuyItemAdapter.updateItem(find)
                }
            }

            23 -> {
                // Unlike a pull-to-refresh, this reload shows no refresh animation.
                binding?.apply {
                    vRvContent.setPage(1)
                    request()
                }
            }
        }
    }

}
