/*
 * Fetches two brand lists from the server and publishes each to its own LiveData for observers.
 * Both methods return the ZipModel from getJ without calling await(), so running the request is
 * left to the caller. getTrademarkPackage also flattens grouped results into one list before
 * publishing.
 */
package com.xiaofeng.pawn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.base.viewmodel.BaseViewModel
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.zip.ZipModel
import com.xiaofeng.pawn.model.TrademarkModel
import com.xiaofeng.pawn.model.TrademarkXModel

class BrandOptionVM : BaseViewModel() {

    val mHotTrademarkListInfo by lazy { MutableLiveData<List<TrademarkModel>>() }

    val mTrademarkListInfo by lazy { MutableLiveData<List<TrademarkModel>>() }

    fun getHotTrademark(): ZipModel<List<TrademarkModel>> {
        return getJ("front/common/category/getHotTrademark", Params(), object : ReqSubscriber<List<TrademarkModel>>() {
            override fun onSuccess(data: List<TrademarkModel>?) {
                mHotTrademarkListInfo.value = data
            }
        })
    }

    fun getTrademarkPackage(name: String?): ZipModel<List<TrademarkXModel>> {
        val params = Params()
        // The name parameter is sent only when it is neither null nor empty; otherwise the request
        // has no name at all.
        if(!name.isNullOrEmpty()){
            params.put("name", name)
        }
        return getJ("front/common/category/getTrademarkPackage", params, object :
            ReqSubscriber<List<TrademarkXModel>>() {
                override fun onSuccess(data: List<TrademarkXModel>?) {
                    // Merges each group's trademarkVoList into one list, so groups holding 2, null
                    // and 3 entries give 5. Null or empty data publishes an empty list rather than
                    // null.
                    val list = mutableListOf<TrademarkModel>()
                    if (!data.isNullOrEmpty()) {
                        for (model in data) {
                            if (!model.trademarkVoList.isNullOrEmpty()) {
                                list.addAll(model.trademarkVoList!!)
                            }
                        }
                    }
                    mTrademarkListInfo.value = list
                }
            })
    }
}
