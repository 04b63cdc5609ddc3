/*
 * Lists orders for one status in a lazily loaded fragment with pull-to-refresh and paging.
 * Pull-to-refresh and bus code 9 both reset the list to page 1 and call request, which sends that
 * page and the status to the view model. The mOrderListInfo observer replaces the list on page 1
 * and appends on later pages. onComplete ends the refresh animation and onError marks paging as
 * failed. Item clicks go through MyOrderListAdapter.cancelOrder, and its callback posts bus events
 * that this fragment's own handler also receives.
 */
package com.brivotra.home.fragment

import android.os.Bundle
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.fragment.LazyFragment
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.widget.recyclerview.setupEmptyAdapter
import com.prisavel.common.adapter.DividerAdapter
import com.brivotra.home.R
import com.brivotra.home.adapter.MyOrderListAdapter
import com.brivotra.home.databinding.FraMyOrderItemBinding
import com.brivotra.home.viewmodel.MyOrderVM
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

class MyOrderItemFra : LazyFragment<FraMyOrderItemBinding, MyOrderVM>() {

    /**
     * Defaults to 0 when the arguments or the "index" key are absent, and is sent unchanged as the
     * status with every request.
     */
    private val status by lazy { arguments?.getInt("index") ?: 0 }
    private val mMyOrderListAdapter by lazy { MyOrderListAdapter(mContext as RxActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.vRefresh.setViewPager(true)
            binding.vRefresh.setPtrHandler(object : PtrDefaultHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // Posts code 21 with an empty string; this fragment's own handler ignores
                    // empty data, so here it has no local effect.
                    RxBus.get().post(21,"")
                    // The page must be reset before request so the observer replaces the list
                    // instead of appending to it.
                    binding.vRvContent.page = 1
                    request()
                }
            })

            mMyOrderListAdapter.setItemClick {
                MyOrderListAdapter.cancelOrder(mContext as RxActivity ,it.id ,mViewModel){
                    // Code 21 is posted only for an order whose noticeStatus is "N", carrying its
                    // id as a string so handlers can mark that row "Y". Code 9 then makes this
                    // fragment reload from page 1.
                    if (it.noticeStatus =="N")RxBus.get().post(21,it.id?.toString())
                    RxBus.get().post(9,1)
                }
            }

            binding.vRvContent.setupEmptyAdapter {
                setPromptText("暂无相关订单")
                setIcon(R.drawable.ic_no_data_order)
            }
            // Adds a transparent divider of 6+12F, that is 18F, ahead of the order rows.
            binding.vRvContent.addAdapter(DividerAdapter(6+12F, R.color.transparent))
            binding.vRvContent.addBindAdapter(mMyOrderListAdapter)
            binding.vRvContent.setOnLoadMoreListener { request() }
        }
        setUiLoadLayout()
    }

    override fun request() {
        binding?.let { binding ->
            mViewModel?.getOrderList(binding.vRvContent.page ,status)
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mOrderListInfo) {
            binding?.let { binding ->
                if (binding.vRvContent.page==1){
                    binding.vRvContent.setAdapter(mMyOrderListAdapter,it)
                }else{
                    binding.vRvContent.setLoadMore(mMyOrderListAdapter,it)
                }
            }
        }
    }

    override fun onComplete() {
        super.onComplete()
        binding?.let { binding ->
            binding.vRefresh.refreshComplete()
        }
    }

    override fun onError() {
        super.onError()
        binding?.let { binding ->
            binding.vRvContent.loadFailed()
        }
    }

    @RxBusType(9 ,21)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        binding?.let { binding ->
            when (code) {
                9->{
                    binding.vRvContent.page=1
                    request()
                }
                21->{
                    // Mark the order with the given id as having its notice read
                    if (data is String && data.isNotEmpty()){
                        // Takes the first loaded order whose id string equals data; an order with
                        // a null id never matches a non-empty string.
                        val indexOfFirst = mMyOrderListAdapter.data.find { it.id?.toString()==data }
                        if (indexOfFirst!=null){
                            indexOfFirst.noticeStatus="Y"
                            // The item is changed in place first, then handed to updateItem so its
                            // row reflects the new status.
                            mMyOrderListAdapter.updateItem(indexOfFirst)
                        }
                    }
                }
            }
        }
    }

    override fun isShadow(): Boolean = false
}
