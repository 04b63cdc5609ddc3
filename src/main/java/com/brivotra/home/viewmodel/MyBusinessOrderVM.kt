/*
 * Loads a paged list of business orders and a single order's detail, confirms receipt of an order,
 * and runs a per-order countdown. The countdown is seeded from orderDetail, so getOrderDetail must
 * deliver before startCountDown; otherwise the countdown starts from 1. The ticker subtracts one
 * per tick, and refreshTime corrects that value from the wall clock measured since startTime.
 * stopCountDown ends the ticker, and startCountDown calls it itself before starting a new one.
 */
package com.brivotra.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.rxjava.Operator
import com.prisavel.common.viewmodel.CommonViewModel
import com.brivotra.home.model.BusinessOrderDetailModel
import com.brivotra.home.model.BusinessOrderModel
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date

class MyBusinessOrderVM : CommonViewModel() {
    val orderList by lazy { MutableLiveData<List<BusinessOrderModel>?>() }
    val orderDetail by lazy { MutableLiveData<BusinessOrderDetailModel?>() }
    //开始倒计时时间
    private var startTime = 0L
    //倒计时时间(秒)
    val lastTime by lazy { MutableLiveData<Int?>() }
    //倒计时任务
    private var countDownTask: Disposable = Disposable.disposed()

    /**
     * 获取业务工单列表
     */
    fun getOrderList(page: Int, status: Int){
        val params = Params()
            .put("limit", pageSize())
            .put("page",page)
            .put("orderStatus",status)
        // The orderStatus filter comes from the caller, and each page replaces the previous
        // orderList value.
        postJ("front/mob/order/list",params,object : ReqSubscriber<List<BusinessOrderModel>?>(){
            override fun onSuccess(data: List<BusinessOrderModel>?) {
                orderList.value = data
            }
        }.setPage().setYesToast()).await()
    }

    /**
     * 获取业务工单详情
     */
    fun getOrderDetail(orderId: Int){
        val params = Params().put("orderId",orderId)
        postJ("front/mob/order/getOrderDetail",params,object : ReqSubscriber<BusinessOrderDetailModel?>(){
            override fun onSuccess(data: BusinessOrderDetailModel?) {
               orderDetail.value = data
            }
        }.setYesToast()).await()
    }

    /**
     * 提交收货
     */
    fun confirmCollectGood(orderId: Int?, callBack: (String?)->Unit){
        // orderId is nullable and is passed through unchecked.
        val params = Params().put("orderId",orderId)
        postJ("front/mob/order/confirmReceipt",params,object : ReqSubscriber<String?>(){
            override fun onSuccess(data: String?) {
                callBack(data)
            }

            // The callback runs once however the request ends, with null on failure or error.
            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                callBack(null)
            }

            override fun onError(e: Throwable?, msg: String?) {
                super.onError(e, msg)
                callBack(null)
            }
        }.setYesToast()).await()
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(){
        startTime = Date().time
        // For example, a countdown of 90 starts the value at 90; a missing detail or a null
        // countdown starts it at 1.
        lastTime.value = orderDetail.value?.countdown ?: 1
        // Each tick subtracts one. The value is not clamped and can go below zero until the task
        // is stopped. A second call stops the previous ticker first, so only one ticker runs at a
        // time.
        stopCountDown()
        countDownTask = Operator.interval(1L){
            if(lastTime.value != null) lastTime.value=lastTime.value?.minus(1)
        }
        // The task is also registered with the base view model in addition to being kept in
        // countDownTask.
        addDisposable(countDownTask)
    }

    /**
     * 重新刷新
     */
    fun refreshTime(){
        // Only a running countdown is corrected, and it stops at 0 so the timeout still fires.
        if (countDownTask.isDisposed) return
        // Rounds the elapsed time to the nearest second. For example, a countdown of 90 after
        // 12,400 ms gives (12400+500)/1000 = 12, so the value is 78; after 95 s it gives -5, which
        // is clamped to 0.
        lastTime.value = maxOf(0, (orderDetail.value?.countdown ?: 1) - ((Date().time - startTime + 500)/1000).toInt())
    }

    /**
     * 停止倒计时
     */
    fun stopCountDown(){
        // The check lets stopCountDown be called when no ticker is running, such as on the first
        // startCountDown.
        if(!countDownTask.isDisposed){
            countDownTask.dispose()
        }
    }
}
