/*
 * Shows one type of pawn entries as a paged list fed by PawnVM. initView adds a divider and the
 * adapter to the list and makes load-more call request, which asks the view model for the list's
 * current page and type. The observer on mPawnListInfo replaces the content on page 1 and appends
 * it otherwise. An RxBus event with code 15 scrolls to the top, resets the page to 1 and reloads.
 */
package com.xiaofeng.pawn.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prisavel.base.base.fragment.LazyFragment
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.widget.viewpager.HeaderScrollHelper
import com.prisavel.common.adapter.DividerAdapter
import com.xiaofeng.pawn.adapter.PawnAdapter
import com.xiaofeng.pawn.databinding.FraPawnItemBinding
import com.xiaofeng.pawn.viewmodel.PawnVM

class PawnItemFra : LazyFragment<FraPawnItemBinding, PawnVM>(),
    HeaderScrollHelper.ScrollableContainer {

    private val mPawnAdapter: PawnAdapter by lazy { PawnAdapter(mContext as Activity) }

    /**
     * Defaults to 1 when the "index" argument is missing or there are no arguments at all.
     */
    private val type: Int by lazy { arguments?.getInt("index", 1) ?: 1 }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            it.vRvContent.addBindAdapter(DividerAdapter(10f, com.prisavel.common.R.color.white))
            it.vRvContent.addBindAdapter(mPawnAdapter)
            it.vRvContent.setOnLoadMoreListener { request() }
        }
        setUiLoadLayout()
    }

    override fun request() {
        binding?.let {
            mViewModel?.getPawnList(it.vRvContent.page, type)
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mPawnListInfo) { list ->
            binding?.let {
                // First page replaces the content, later pages are appended
                if (it.vRvContent.page == 1) {
                    it.vRvContent.setAdapter(mPawnAdapter, list)
                } else {
                    it.vRvContent.setLoadMore(mPawnAdapter, list)
                }
            }
        }
    }

    override fun onError() {
        super.onError()
        binding?.vRvContent?.loadFailed()
    }

    override fun getScrollableView(): View? {
        return binding?.vRvContent
    }

    @RxBusType(15)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        if (code == 15) {
            binding?.let {
                it.vRvContent.scrollToPosition(0)
                // Resetting the page before request makes the observer replace the content instead
                // of appending to it.
                it.vRvContent.page = 1
                request()
            }
        }
    }
}
