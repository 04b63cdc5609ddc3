/*
 * Runs a search results screen that reads a keyword from the launching intent and shows a sort-tab
 * strip above a paged shop list. Every trigger (opening, a new search, a tab click, load more)
 * first sets keyword, index, isDesc or the page, then calls request(), which sends that state to
 * getSearchGoods. Results return through mGoodsListInfo in initObserve: page 1 replaces the list,
 * later pages append. Focusing the search box posts the keyword on RxBus with code 25 and closes
 * this screen.
 */
package com.xiaofeng.home.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.recyclerview.setupEmptyAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.xiaofeng.home.adapter.SearchResultTabAdapter
import com.xiaofeng.home.adapter.ShopAdapter
import com.xiaofeng.home.databinding.ActSearchResultBinding
import com.xiaofeng.home.viewmodel.SearchShopVM
import org.jetbrains.anko.internals.AnkoInternals

class SearchResultAct : BaseActivity<ActSearchResultBinding, SearchShopVM>() {

    companion object {
        /**
         * Launches only through RouterHelper.buildLogin; a null keyword reaches initView as "".
         */
        fun start(act: Activity, keyword: String?) {
            RouterHelper.buildLogin {
                AnkoInternals.internalStartActivity(act, SearchResultAct::class.java, arrayOf("keyword" to keyword))
            }
        }
    }

    private var index: Int = 0
    private var isDesc: Boolean = false

    private val mSearchResultTabAdapter: SearchResultTabAdapter by lazy { SearchResultTabAdapter() }
    private val mShopAdapter: ShopAdapter by lazy { ShopAdapter(this, mViewModel) }

    private var keyword: String = ""
    /**
     * Stays true for the request made on opening and becomes false after any search typed here;
     * request() passes it to getSearchGoods.
     */
    private var isSaveKeyword: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("keyword") ?: ""
        binding?.run {
            vWidgetSearch.setContent(keyword)
            vWidgetSearch.setOnSearch(activity) { txt ->
                if (txt.isEmpty()) {

                    // Submitting empty text closes the screen instead of searching.
                    finish()

                } else {

                    isSaveKeyword = false
                    keyword = txt
                    // Resetting to page 1 makes the observer replace the list rather than append
                    // to it.
                    vRvContent.page = 1
                    request()

                }
            }
            vWidgetSearch.setOnFocus { hasFocus ->
                if (hasFocus) {
                    RxBus.get().post(25, this@SearchResultAct.keyword)
                    finish()
                }
            }

            vRvTab.layoutManager = GridLayoutManager(activity, 3)
            // The lambda parameters shadow the fields, so the fields are set through the qualified
            // this.
            mSearchResultTabAdapter.setTabClick { index, isDesc ->
                this@SearchResultAct.index = index
                this@SearchResultAct.isDesc = isDesc
                vRvContent.page = 1
                request()
            }
            vRvTab.adapter = mSearchResultTabAdapter

            vRvContent.setupEmptyAdapter {
                promptText = "暂无符合条件的商品哦~"
            }
            vRvContent.addBindAdapter(mShopAdapter)
            vRvContent.setOnLoadMoreListener { request() }
        }
        request()
    }

    override fun isUseHeader() = false

    override fun isUseStatus() = false

    override fun request() {
        binding?.run {
            mViewModel?.getSearchGoods(vRvContent.page, keyword, index, isDesc, isSaveKeyword)
        }
    }

    /**
     * Marks the list as failed so paging can show the error state.
     */
    override fun onError() {
        super.onError()
        binding?.run {
            vRvContent.loadFailed()
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mGoodsListInfo) { list ->
            binding?.run {
                if (vRvContent.page == 1) {
                    // Tabs are hidden when the first page has no results
                    if (list == null || list.isEmpty()) BaseUtils.setVisible(vRvTab, -1) else BaseUtils.setVisible(vRvTab, 1)
                    // Posted for every first page, empty or not.
                    RxBus.get().post(8, 1)
                    vRvContent.setAdapter(mShopAdapter, list)
                } else {
                    vRvContent.setLoadMore(mShopAdapter, list)
                }
            }
        }
    }
}
