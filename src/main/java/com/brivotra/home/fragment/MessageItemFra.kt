/*
 * Shows a paged list of messages in a lazily loaded fragment, using one of two adapters chosen by
 * the "index" argument. initView installs that adapter, an empty view and a load-more hook.
 * request asks the view model for the page the list currently holds, and the mMessageListInfo
 * observer either fills or extends the list with the result. A bus event with code 13 whose data
 * equals this fragment's type resets the list to page 1 and reloads it.
 */
package com.brivotra.home.fragment

import android.os.Bundle
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.fragment.LazyFragment
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.widget.recyclerview.setupEmptyAdapter
import com.brivotra.home.R
import com.brivotra.home.adapter.MessageActItemAdapter
import com.brivotra.home.adapter.MessageSystemItemAdapter
import com.brivotra.home.databinding.FraMessageItemBinding
import com.brivotra.home.viewmodel.MessageVM

@RxBusType
class MessageItemFra : LazyFragment<FraMessageItemBinding, MessageVM>() {

    /**
     * Defaults to 1 when the arguments or the "index" key are absent. A value of 1 selects the act
     * adapter and any other value the system adapter, and the same value is sent with each
     * request.
     */
    private val type by lazy { arguments?.getInt("index") ?: 1 }
    private val mMessageActItemAdapter by lazy { MessageActItemAdapter(mContext as RxActivity, mViewModel) }
    private val mMessageSystemItemAdapter by lazy { MessageSystemItemAdapter(mViewModel) }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { binding ->
            val adapter   =  if (type == 1) mMessageActItemAdapter else mMessageSystemItemAdapter
            binding.vRvContent.setupEmptyAdapter {
                setPromptText("暂无消息内容")
                setIcon(R.drawable.ic_no_data_message)
            }
            binding.vRvContent.addBindAdapter(adapter)
            binding.vRvContent.setOnLoadMoreListener { request() }
        }
        setUiLoadLayout()
    }

    override fun request() {
        binding?.let { binding ->
            mViewModel?.getMessageList(binding.vRvContent.page ,type)
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mMessageListInfo) {
            binding?.let { binding ->
                val adapter   =  if (type == 1)mMessageActItemAdapter else mMessageSystemItemAdapter
                // Page 1 comes from a first load or a reset, so the data replaces the list; later
                // pages from load-more are appended.
                if (binding.vRvContent.page==1){
                    binding.vRvContent.setAdapter(adapter,it)
                }else{
                    binding.vRvContent.setLoadMore(adapter,it)
                }
            }
        }
    }

    override fun onError() {
        super.onError()
        binding?.let { binding ->
            binding.vRvContent.loadFailed()
        }
    }

    @RxBusType(13)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        // data is Any?, so only an Int equal to type matches; with type 2, data 2 reloads but data
        // "2" does not.
        if (code == 13 && data==type){
            binding?.let { binding ->
                binding.vRvContent.page=1
                request()
            }
        }
    }
}
