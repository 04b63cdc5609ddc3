/*
 * Backs a search screen: it loads search index data, keyword suggestions and pages of matching
 * goods, and it clears search history. Results go into three lazily created LiveData fields for
 * observers, while clearing history reports back through a callback. Each method builds its
 * request, calls await itself and returns nothing.
 */
package com.xiaofeng.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.home.model.SearchTModel
import com.xiaofeng.home.model.ShopModel

class SearchShopVM : CommonViewModel() {

    val mSearchTModelInfo by lazy {
        MutableLiveData<SearchTModel>()
    }

    val mSearchKeyListInfo by lazy {
        MutableLiveData<List<String>>()
    }

    val mGoodsListInfo by lazy {
        MutableLiveData<List<ShopModel>>()
    }

    fun getSearchIndex() {
        getJ(
            "front/common/search/index",
            Params(),
            object : ReqSubscriber<SearchTModel>() {
                override fun onSuccess(data: SearchTModel?) {
                    mSearchTModelInfo.value = data
                }
            }
        ).await()
    }

    /**
     * callback is invoked only from onSuccess, and the returned String is ignored.
     */
    fun clearHistory(callback: () -> Unit) {
        getJ(
            "front/common/search/clearHistory",
            Params(),
            object : ReqSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    callback()
                }
            }
        ).await()
    }

    fun getSearchKeyList(keyword: String?) {
        val params = Params()
        params.put("keyword", keyword)
        // Always requests the first page with a limit of 10000 instead of paging.
        params.put("page", 1)
        params.put("limit", 10000)
        getJ(
            "front/common/search/helper",
            params,
            object : ReqSubscriber<List<String>>() {
                override fun onSuccess(data: List<String>?) {
                    mSearchKeyListInfo.value = data
                }
            }
        ).await()
    }


    fun getSearchGoods(
        page: Int,
        keyWord: String?,
        index: Int,
        isDesc: Boolean,
        isSaveKeyword: Boolean
    ) {
        // A null or empty keyword sends no request and sets mGoodsListInfo to null.
        if (keyWord.isNullOrEmpty()) {
            mGoodsListInfo.value = null
            return
        }

        val params = Params()
        params.put("limit", pageSize())
        params.put("page", page)
        params.put("keyWord", keyWord)
        params.put("isSaveKeyword", isSaveKeyword)
        // index chooses the sort. 1 sorts by p.add_time and sends no order. 2 sorts by g.price,
        // with desc or asc taken from isDesc. Any other value sends neither sort nor order. For
        // example, index 2 with isDesc false sends sort g.price and order asc.
        if (index == 1) {
            params.put("sort", "p.add_time")
        } else if (index == 2) {
            params.put("sort", "g.price")
            if (isDesc) {
                params.put("order", "desc")
            } else {
                params.put("order", "asc")
            }
        }
        postJ(
            "front/common/search/searchGoods",
            params,
            object : ReqSubscriber<List<ShopModel>>() {
                override fun onSuccess(data: List<ShopModel>?) {
                    mGoodsListInfo.value = data
                }
            }.setPage()
        ).await()

    }
}
