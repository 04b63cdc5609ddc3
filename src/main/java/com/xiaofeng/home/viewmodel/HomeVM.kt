/*
 * Fetches the home index and pages of home goods, and writes each successful result into a lazily
 * created LiveData that observers read. Each fetch returns the ZipModel from getJ without calling
 * await on it, while SearchShopVM calls await inside its own methods.
 */
package com.xiaofeng.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.zip.ZipModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.home.model.HomeIndexModel
import com.xiaofeng.home.model.ShopModel

class HomeVM : CommonViewModel() {

    fun getHomeIndex(): ZipModel<HomeIndexModel> =
        getJ(
            "front/web/home/index",
            Params(),
            object : ReqSubscriber<HomeIndexModel>() {
                override fun onSuccess(data: HomeIndexModel?) {
                    mHomeIndexModelInfo.value = data
                }
            }
        )

    fun getHomePageGoods(page: Int): ZipModel<List<ShopModel>> {
        val params = Params()
        // limit comes from pageSize() and page from the caller. onSuccess replaces mGoodsListInfo
        // with only that page's list and does not append it to earlier pages.
        params.put("limit", pageSize())
        params.put("page", page)
        return getJ(
            "front/web/home/getHomePageGoods",
            params,
            object : ReqSubscriber<List<ShopModel>>() {

                override fun onSuccess(data: List<ShopModel>?) {
                    mGoodsListInfo.value = data
                }
            }.setPage()
        )
    }

    /**
     * Created on first access, whether that comes from an observer or from onSuccess.
     */
    val mHomeIndexModelInfo: MutableLiveData<HomeIndexModel> by lazy {
        MutableLiveData<HomeIndexModel>()
    }

    val mGoodsListInfo: MutableLiveData<List<ShopModel>> by lazy {
        MutableLiveData<List<ShopModel>>()
    }
}
