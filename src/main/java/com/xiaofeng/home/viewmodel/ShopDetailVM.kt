/*
 * Loads one goods detail, fetches a pre-order summary for a goods id, and submits an order, each
 * through a single request whose success handler publishes or forwards the result. The goods
 * detail and the pre-order summary reach the screen through mGoodsModelInfo and preOrderInfo. The
 * pre-order and submit steps also answer through callbacks. conFirmOrder builds its request from a
 * PreOrderInfoModel, so the pre-order step supplies its input.
 */
package com.xiaofeng.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.utils.SystemUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.home.model.PreOrderInfoModel
import com.xiaofeng.home.model.ShopDetailModel

class ShopDetailVM : CommonViewModel() {
    val mGoodsModelInfo : MutableLiveData<ShopDetailModel> by lazy {
        MutableLiveData<ShopDetailModel>()
    }
    var id = 0;
    fun getGoodsDetail(id : String?){
        val params = Params()
        params["id"] = id
        getJ<ShopDetailModel>("front/common/goods/getGoodsDetail",params,object : ReqSubscriber<ShopDetailModel>(){
            override fun onSuccess(data: ShopDetailModel?) {
                mGoodsModelInfo.value = data
            }

        }).await()
    }
    val preOrderInfo : MutableLiveData<PreOrderInfoModel> by lazy {
        MutableLiveData<PreOrderInfoModel>()
    }
    fun getPreorderDetail(goodsId : String?,callBack : (PreOrderInfoModel?)->Unit){
        val params = Params()
        params["goodsId"] = goodsId
        postJ<PreOrderInfoModel>("front/mob/order/preOrderDetail",params,object :ReqSubscriber<PreOrderInfoModel>(){
            override fun onSuccess(data: PreOrderInfoModel?) {
                // The LiveData is set before the callback runs, so observers already hold the same
                // model when the caller receives it; neither happens unless onSuccess is called.
                preOrderInfo.value = data
                callBack(data)
            }

        }.setYesToast()).await()
    }


    fun conFirmOrder(preOrder : PreOrderInfoModel?,callBack : (Int?)->Unit){
        val params = Params()
        // Safe calls mean a null preOrder or deliveryInfo puts null into params instead of
        // throwing.
        params["deliveryType"] = preOrder?.deliveryInfo?.deliveryType
        params["deviceId"] = SystemUtils.getUUID()
        // Only the first entry of goodsInfos supplies goodsId.
        params["goodsId"] = preOrder?.goodsInfos?.get(0)?.goodsId
        postJ<Int>("front/mob/order/submit",params,object : ReqSubscriber<Int>(){
            override fun onSuccess(data: Int?) {
                callBack(data)
            }

        }.setYesToast()).await()
    }
}
