/*
 * Runs the payment flow for an order through two paths. confirmPay posts a confirmation and stores
 * the returned PayModel in payModel. syncStatus zips the order-status and payment-result requests
 * into one status code, which goes to the callbacks and the result LiveData.
 * syncOrder_PayStatusThenConfirm picks the path: it confirms while payModel is null and syncs once
 * a confirmation has succeeded.
 */
package com.drariria.wechat.widget

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import com.prisavel.base.base.viewmodel.BaseViewModel
import com.prisavel.base.http.HttpProvider
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.compose.ResultObservableTransformer
import com.prisavel.base.http.compose.SubscribeOnTransformer
import com.prisavel.base.toast.ToastUtils
import com.drariria.wechat.model.PayModel
import com.drariria.wechat.model.PayResultModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import java.net.ConnectException
import java.net.UnknownHostException

class PayVM : BaseViewModel() {

    /**
     * Holds the latest payment status for observers. It is set for a null status, any non-zero
     * status, and 3 on an unknown error, but not for 0 or a network error.
     */
    val result by lazy { MutableLiveData<Int>() }

    /**
     * Written only by confirmPay's onSuccess. Whether it is null decides which path
     * syncOrder_PayStatusThenConfirm takes.
     */
    var payModel: PayModel? = null

    /**
     * 查询支付结果
     */
    fun getPayResult(paymentNo: String): Observable<PayResultModel> {
        val params = Params().apply {
            put("paymentNo", paymentNo)
        }

        // With an empty number, the source emits PayResultModel(0, 0) once and never calls
        // onComplete. The zip in syncStatus then takes payStatus 0 unless the order status is 4.
        return if (paymentNo.isEmpty()) {
            //没有支付单号时直接返回默认结果
            Observable.create<PayResultModel> { emitter ->
                emitter.onNext(PayResultModel(0, 0))
            }
        } else {
            HttpProvider.postJ("front/mob/order/getPaymentResult", params)
                    .compose(ResultObservableTransformer<PayResultModel>(object : ReqSubscriber<PayResultModel?>() {

                        // This subscriber only carries the toast settings, and its onSuccess does
                        // nothing.
                        override fun onSuccess(data: PayResultModel?) {
                        }
                    }.setYesToast().setPageToast(true)))
        }
    }

    /**
     * 查询订单状态
     */
    fun getOrderStatus(orderId: Int): Observable<Int> {
        val param = Params().apply {
            put("orderId", orderId)
        }
        return HttpProvider.postJ("front/mob/order/getOrderStatus", param)
                .compose(ResultObservableTransformer<Int?>(
                        object : ReqSubscriber<Int?>() {
                            override fun onSuccess(data: Int?) {
                            }
                        }
                                .setYesToast()
                                .setPageToast(true))
                )
    }

    /**
     * 微信确认支付，成功后保存支付信息
     */
    fun confirmPay(appId: String, channelCode: String, orderId: Int, callBack: (PayModel?) -> Unit)  {
        val param = Params().apply {
            put("appId", appId)
            put("channelCode", channelCode)
            put("orderId", orderId)
        }
        postJ("front/mob/order/wxConfirmPay", param, object : ReqSubscriber<PayModel?>() {
            // The callback runs before payModel is assigned, so during the callback the field
            // still holds the previous value.
            override fun onSuccess(data: PayModel?) {
                callBack(data)
                payModel = data

            }
        }.setYesToast()).await()

    }


    /**
     * 支付状态更新
     */
    fun syncStatus(orderId: Int, paymentNo: String, resultCallBack: (Int?) -> Unit = {}, noResultCallBack: (PayModel?) -> Unit = {}, completeCallBack: () -> Unit = {}) {
        val callBack = object : ReqSubscriber<Int?>() {
            override fun onSuccess(realPayStatus: Int?) {
                // A null or non-zero status is reported as a result, while 0 means no result yet.
                // For example, status 2 calls resultCallBack(2) and sets result to 2, but status 0
                // hands the stored payModel to noResultCallBack.
                if (realPayStatus == null) {
                    resultCallBack(realPayStatus)
                    result.value = realPayStatus
                } else if (realPayStatus != 0) {
                    resultCallBack(realPayStatus)
                    result.value = realPayStatus
                } else {
                    noResultCallBack(payModel)
                }
            }

            override fun onError(e: Throwable?, errorCode: String?) {
                super.onError(e, errorCode)

                // Connection failures show a toast and report 5 without touching result. Any other
                // error reports 3 and also stores it in result.
                if (e is NetworkErrorException || e is UnknownHostException || e is ConnectException) {
                    ToastUtils.show(msg(e))
                    resultCallBack(5)
                } else {
                    //未知错误
                    resultCallBack(3)
                    result.value = 3
                }
            }

            override fun onComplete() {
                super.onComplete()
                completeCallBack()
            }

        }
        callBack.setViewModel(this)
        // For example, order 4 with payStatus 1 gives 4, while order 2 with payStatus 0 gives 0.
        val subscribeWith: Disposable = Observable.zip(getOrderStatus(orderId), getPayResult(paymentNo),
                //订单状态为 4 时以订单状态为准，否则取支付状态
                BiFunction<Int?, PayResultModel, Int?> { order, result ->
                    if (order == 4) {
                        4
                    } else {
                        result.payStatus
                    }
                }
        ).compose(SubscribeOnTransformer()).subscribeWith(callBack)
        addDisposable(subscribeWith)
    }


    fun syncOrder_PayStatusThenConfirm(appId: String, channelCode: String, orderId: Int, callBack: (PayModel?) -> Unit, payResultCallBack: (Int?) -> Unit) {

        // A null paymentNo becomes "", which makes getPayResult use its default result. callBack
        // is passed as noResultCallBack, so it receives the stored payModel when the status is
        // still 0.
        payModel?.apply {
            syncStatus(orderId, paymentNo
                    ?: "", payResultCallBack, callBack)
        } ?: run {
            //没有支付信息时，直接确认订单支付
            confirmPay(appId, channelCode, orderId, callBack)
        }
    }


}
