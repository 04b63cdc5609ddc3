/*
 * Fetches a paged list of the user's reservation orders and the detail of a single order,
 * publishing each result to its own LiveData for the UI to observe. Each method builds a Params
 * map and sends it with a subscriber whose onSuccess writes the value. It then calls await on the
 * returned request, so the LiveData is written only on success.
 */
package com.brivotra.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.model.OrderShowroomModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.brivotra.home.model.OrderListModel

class MyOrderVM : CommonViewModel() {
    val mOrderListInfo: MutableLiveData<List<OrderListModel>> by lazy {
        MutableLiveData<List<OrderListModel>>()
    }
    val mOrderDetailInfo: MutableLiveData<OrderShowroomModel> by lazy {
        MutableLiveData<OrderShowroomModel>()
    }


    fun getOrderList(page: Int, status: Int) {
        val params = Params().apply {
            put("limit", pageSize())
            put("page", page)
            // the server swaps status codes 3 and 4
            if (status != 0)
                put("status", if (status == 3) 4 else if (status == 4) 3 else status)
        }
        postJ("front/mob/reserve/list", params, object : ReqSubscriber<List<OrderListModel>>() {
            override fun onSuccess(data: List<OrderListModel>) {
                mOrderListInfo.value = data
            }
        }.setPage()).await()
    }

    fun getOrderDetail(id: String?) {
        val params = Params().apply {
            put("id", id)
        }
        getJ("front/mob/reserve/detail", params, object : ReqSubscriber<OrderShowroomModel>() {
            override fun onSuccess(data: OrderShowroomModel) {
                mOrderDetailInfo.value = data
            }
        }).await()
    }

}
