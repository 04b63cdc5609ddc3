/*
 * Loads the user's service orders page by page, the detail of one service order, and the
 * credential vouchers for an id, writing each response into its own LiveData. The three requests
 * are independent: every method builds its params, sends them with a subscriber whose onSuccess
 * sets the LiveData, and then awaits the request. Nothing here writes a LiveData outside
 * onSuccess, so observers only ever receive parsed server data.
 */
package com.brivotra.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.viewmodel.CommonViewModel
import com.brivotra.home.model.MyPawnDetModel
import com.brivotra.home.model.MyPawnModel
import com.brivotra.home.model.VoucherModel

class MyPawnListVM : CommonViewModel() {
    val serviceOrderLiveData: MutableLiveData<List<MyPawnModel>> by lazy {
        MutableLiveData<List<MyPawnModel>>()
    }
    val serviceOrderDetailLiveData: MutableLiveData<MyPawnDetModel> by lazy {
        MutableLiveData<MyPawnDetModel>()
    }
    val credentialListLiveData: MutableLiveData<List<VoucherModel>> by lazy {
        MutableLiveData<List<VoucherModel>>()
    }
    fun getServiceOrder(page: Int) {
        val params = Params().apply {
            // The type is fixed at 0 for every list call, and only page changes between calls.
            put("type",0)
            put("limit", pageSize())
            put("page", page)
        }
        postJ("front/mob/serviceOrder/list", params, object : ReqSubscriber<List<MyPawnModel>>() {
            override fun onSuccess(data: List<MyPawnModel>) {
                serviceOrderLiveData.value = data
            }
        }.setPage()).await()
    }
    fun getServiceOrderDetail(id: String?) {
        val params = Params().apply {
            put("id", id)
        }
        getJ("front/mob/serviceOrder/detail", params, object : ReqSubscriber<MyPawnDetModel>() {
            override fun onSuccess(data: MyPawnDetModel) {
                serviceOrderDetailLiveData.value = data
            }
        }).await()
    }
    /**
     * Queries the pawnTicket endpoint rather than serviceOrder, and passes the id through
     * unchanged, null included.
     */
    fun getCredentials(id: String?) {
        val params = Params().apply {
            put("id", id)
        }
        getJ("front/mob/pawnTicket/queryCredentials", params, object :ReqSubscriber<List<VoucherModel>>(){
            override fun onSuccess(data: List<VoucherModel>) {
                credentialListLiveData.value = data
            }
        }).await()
    }
}
