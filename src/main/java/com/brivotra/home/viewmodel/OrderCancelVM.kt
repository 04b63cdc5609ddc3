/*
 * Cancels an order and supplies the list of cancel reasons, reporting both through callbacks
 * instead of LiveData. The reason list is kept in memory after the first non-empty response, so
 * later calls skip the request.
 */
package com.brivotra.home.viewmodel

import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.viewmodel.CommonViewModel
import com.brivotra.home.model.CancelReasonModel

class OrderCancelVM : CommonViewModel() {


    private var newData: List<CancelReasonModel>? = null

    fun cancelOrder(
        orderId: Int,
        reasonType: Int,
        reason: String,
        callBack: (Int) -> Unit
    ) { // 0:取消成功 1：取消失败
        val params = Params().apply {
            put("orderId", orderId)
            put("cancelReason", reason)
            put("cancelReasonType", reasonType)
        }
        postJ(
            "front/mob/order/cancel",
            params,
            object : ReqSubscriber<String>() {
                override fun onSuccess(data: String) {
                    callBack(0)
                }

                // The base failure handling runs first. callBack(1) fires only for codes 32005 and
                // 32006, so any other failure code leaves the caller with no callback at all.
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    if (code == 32005||code == 32006) {
                        callBack(1)
                    }
                }
            }.setYesToast()
        ).await()
    }


    fun getCancelReasons(callback: (List<CancelReasonModel>) -> Unit) {
        // An empty cached list counts as missing, so an empty server reply is stored but the next
        // call asks the server again.
        if (newData?.isNotEmpty() == true) {
            callback(newData!!)
            return
        }

        postJ("front/mob/order/userCancelReasonType", Params(), object :
            ReqSubscriber<List<CancelReasonModel>>() {
            override fun onSuccess(data: List<CancelReasonModel>) {
                newData = data
                callback(data)
            }
        }.setYesToast()).await()
    }

}
