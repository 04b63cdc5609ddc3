/*
 * Shows one showroom as a single list: a header, a sticky category bar and a paged goods list.
 * setModel stores the showroom. lazyLoad then copies its id and header data through setValue
 * before the base class's lazy load continues. When the category result arrives, it triggers the
 * first goods request. The current page number decides whether a goods result replaces the list or
 * is appended to it. Category clicks and load-more both go through getGoodsList.
 */
package com.xiaofeng.home.fragment

import android.os.Bundle

import cn.ittiger.player.PlayerManager

import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.fragment.LazyFragment
import com.prisavel.common.model.ShowroomModel
import com.xiaofeng.home.adapter.ShopAdapter
import com.xiaofeng.home.adapter.ShowroomHeaderAdapter
import com.xiaofeng.home.adapter.ShowroomStickyAdapter
import com.xiaofeng.home.databinding.FraShowroomItemBinding
import com.xiaofeng.home.viewmodel.ShowroomVM

import `in`.srain.cube.views.ptr.PtrDefaultHandler

class ShowroomItemFra : LazyFragment<FraShowroomItemBinding, ShowroomVM>() {

    /**
     * The showroom id as a string, set only by setValue. Requests made before that send null.
     */
    private var id: String? = null
    private val labelId by lazy { arguments?.getString("labelId") }
    private var mShowroomModel: ShowroomModel? = null
    private val mShowroomHeaderAdapter by lazy {
        ShowroomHeaderAdapter(
            mContext as RxActivity,
            binding?.vRvShop?.recycledViewPool
        )
    }
    private val mShowroomStickyAdapter by lazy {
        ShowroomStickyAdapter(mContext)
    }
    private val mShopAdapter by lazy {
        ShopAdapter(
            mContext as RxActivity,
            mViewModel
        )
    }

    override fun lazyLoad() {
        // setValue runs first so that id and the header match the current model before the base
        // class's lazy load continues.
        setValue()
        super.lazyLoad()
    }

    /**
     * Must be called before lazyLoad; otherwise setValue finds no model and id stays null. Once
     * the view exists, the page reloads for the new showroom.
     */
    fun setModel(mShowroomModel: ShowroomModel? = null){
        this.mShowroomModel = mShowroomModel
        binding?.run {
            // Page 1 makes the next goods result go through setAdapter, so the list is replaced
            // and not appended.
            vRvShop.page = 1
            mShowroomStickyAdapter.index = 0
            lazyLoad()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            mShowroomStickyAdapter.setItemClick{
                vRvShop.scrollToPosition(2)
                // Choosing a category starts again at page 1, so the new goods replace the old
                // list.
                vRvShop.page = 1
                getGoodsList()
            }
            vRvShop.addBindAdapter(mShowroomHeaderAdapter)
            vRvShop.addBindAdapter(mShowroomStickyAdapter)
            vRvShop.addBindAdapter(mShopAdapter)

            vRvShop.setOnLoadMoreListener {
                getGoodsList()
            }
        }

        setUiLoadLayout()
    }

    fun setValue() {
        binding?.run {
            mShowroomModel?.run {
                // The model's id is converted with toString. A null id gives a null id here.
                this@ShowroomItemFra.id = this.id?.toString()
                mShowroomHeaderAdapter.clear()
                mShowroomHeaderAdapter.notifyItem(this)
            }
        }
    }

    override fun request() {
        binding?.run {
            mViewModel?.getCategoryByShowroomId(id)
        }
    }

    private fun getGoodsList() {
        binding?.run {
            // Filters by the selected category's id. The filter is null when nothing is selected.
            mViewModel?.getGoodsList(vRvShop.page, id, mShowroomStickyAdapter.selected()?.id)
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mCategoryByShowListInfo) {
            mShowroomStickyAdapter.notifyData(it)
            // Goods are requested only when categories arrived. An empty or null list leaves the
            // goods as they were.
            if (!it.isNullOrEmpty()) {
                getGoodsList()
            }
        }

        liveDataObserve(mViewModel?.mGoodsListInfo) {
            binding?.run {
                // Page 1 replaces the shop list; any other page, for example page 3, is appended
                // through setLoadMore.
                if (vRvShop.page == 1)
                    vRvShop.setAdapter(mShopAdapter, it)
                else
                    vRvShop.setLoadMore(mShopAdapter, it)
            }
        }
    }

    override fun onError() {
        super.onError()
        binding?.run {
            vRvShop.loadFailed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes resume and pause on to the header adapter so it can follow the fragment's
        // lifecycle.
        mShowroomHeaderAdapter.onResume()
    }

    override fun onPause() {
        super.onPause()
        mShowroomHeaderAdapter.onPause()
    }

    override fun onDestroyView() {
        PlayerManager.getInstance().stop()
        super.onDestroyView()
    }

    fun isTop(): Boolean {
        // This is true when the list cannot scroll further up. A null binding passes null to
        // canChildScrollUp.
        return !PtrDefaultHandler.canChildScrollUp(binding?.vRvShop)
    }
}
