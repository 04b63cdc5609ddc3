/*
 * Groups the app's shared backend calls (collecting, cancelling, messages, contracts, payment
 * checks and H5 links) in one open view model that screen view models can extend. Each method
 * builds a Params object and sends it through getJ or postJ with a ReqSubscriber, and awaits the
 * result; getSimpleList alone leaves the await to its caller. Most results go back through caller
 * callbacks, and a few are written to lazily created LiveData fields. Two lists are cached in
 * private fields after a non-empty load, and some calls post numbered RxBus events for other
 * listeners.
 */
package com.prisavel.common.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.prisavel.base.Config
import com.prisavel.base.base.viewmodel.BaseViewModel
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.zip.ZipModel
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.JsonUtils
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.BusinessStatusModel
import com.prisavel.common.model.H5DataModel
import com.prisavel.common.model.LinkModel
import com.prisavel.common.model.MessageStatusModel
import com.prisavel.common.model.MobileModel
import com.prisavel.common.model.OneCategoryModel
import com.prisavel.common.model.OptionalModel
import com.prisavel.common.model.OrderShowroomModel
import com.prisavel.common.model.ShowroomModel
import com.prisavel.common.utils.LoginHelper
import com.drariria.wechat.model.PreparePayOrderModel
import org.json.JSONObject

/**
 * Open so that feature view models can inherit these requests next to their own.
 */
open class CommonViewModel : BaseViewModel() {

    /**
     * Created on first access and filled only by getSimpleList; observers see nothing until that
     * call succeeds.
     */
    val mSimpleListInfo: MutableLiveData<List<OneCategoryModel>> by lazy { MutableLiveData() }
    /**
     * Filled only by getTotalByBusinessStatus; each call replaces the previous list.
     */
    val mStatusListInfo: MutableLiveData<List<BusinessStatusModel>> by lazy { MutableLiveData() }

    /**
     * The whole request runs inside the block given to RouterHelper.buildLogin. isCollected picks
     * the branch: true adds a collect by POST with valueId, false cancels by GET with goodsId.
     */
    fun collect(isCollected: Boolean, id: String?, callback: () -> Unit) {
        RouterHelper.buildLogin {
            val params = Params()
            // The bundle carries the requested state, so listeners of event 16 can tell an add
            // from a cancel for the same id.
            val bundle = Bundle()
            bundle.putBoolean("isCollect", isCollected)
            if (isCollected) {
                params.put("type", 0)
                params.put("valueId", id)
                postJ("front/common/collect/addCollect", params, object :
                    ReqSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // Broadcast the changed collect state
                        RxBus.get().post(16, id, bundle)
                        callback()
                    }
                }).await()
            } else {
                params.put("goodsId", id)
                params.put("type", 0)
                getJ("front/common/collect/cancelCollect", params, object :
                    ReqSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // Same event, id and bundle as the add branch, so listeners need no
                        // separate cancel handling.
                        RxBus.get().post(16, id, bundle)
                        callback()
                    }
                }).await()
            }
        }
    }

    /**
     * Sends the record id rather than the item id, unlike collect, and posts no RxBus event, so
     * only the caller is told of the result.
     */
    fun delCollect(id: String?, callback: () -> Unit) {
        val params = Params()
        params.put("id", id)
        getJ("front/common/collect/deleteCollect", params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String?) {
                callback()
            }
        }).await()
    }

    /**
     * Asks for page 1 with a limit of 1000 in a single request; no further pages are fetched, so
     * any rows past the first 1000 are not returned.
     */
    fun getShowroomList(callback: (List<ShowroomModel>?) -> Unit) {
        val params = Params()
        params.put("limit", 1000)
        params.put("page", 1)
        getJ("front/mob/brand/getPageList", params, object : ReqSubscriber<List<ShowroomModel>>() {
            override fun onSuccess(data: List<ShowroomModel>?) {
                callback(data)
            }
        }.setPage()).await()
    }

    fun cancelOrder(id: String?, callback: () -> Unit) {
        val params = Params()
        params.put("id", id)
        getJ("front/mob/reserve/cancel", params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String?) {
                // The toast is shown before the callback, so a callback that closes the screen
                // still leaves the message visible.
                ToastUtils.show("取消成功")
                callback()
            }
        }).await()
    }

    fun cancelIdentify(id: String?, callback: () -> Unit) {
        val params = Params()
        params.put("id", id)
        getJ("front/common/appraisal/cancel", params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String?) {
                callback()
            }
        }).await()
    }

    /**
     * The model is serialized with JsonUtils and parsed back into a JSONObject, so the request
     * body has the model's own field names; the Int from the server is handed to the callback.
     */
    fun submit(model: OrderShowroomModel, callback: (Int?) -> Unit) {
        val jsonObject = JSONObject(JsonUtils.toJson(model))
        postJ(
            "front/mob/reserve/submit",
            Params(0, jsonObject),
            object : ReqSubscriber<Int>() {
                override fun onSuccess(data: Int?) {
                    callback(data)
                }
            }.setYesToast()
        ).await()
    }

    /**
     * Cache for getOptionalCategory, kept for the life of this view model.
     */
    private var optionalList: List<OptionalModel>? = null

    fun getOptionalCategory(callback: (List<OptionalModel>?) -> Unit) {
        // Reuse the cached list once it has been loaded
        optionalList?.let {
            // An empty cached list counts as not loaded: with null or an empty list the request
            // runs again, while a list of 3 items returns at once.
            if (it.isNotEmpty()) {
                callback(it)
                return
            }
        }
        val params = Params()
        getJ(
            "front/common/category/getOptionalCategory", params,
            object : ReqSubscriber<List<OptionalModel>>() {
                override fun onSuccess(data: List<OptionalModel>?) {
                    // Stored even when data is null or empty, which only leaves the next call to
                    // fetch again.
                    optionalList = data
                    callback(data)
                }
            }).await()
    }

    fun getMobile(type: Int, callback: (List<MobileModel>?) -> Unit) {
        val params = Params()
        // Type 1 and 2 pick their key; type 3 is handled below and sends no key.
        val code = when (type) {
            1 -> "bbmall_phone_pawn_center"
            2 -> "bbmall_phone_consign_center"
            else -> ""
        }
        // Type 3 requests the phone numbers without a key
        if (type != 3) {
            params.put("key", code)
        }
        getJ(
            "front/web/home/getCustomerServicePhone", params,
            object : ReqSubscriber<List<MobileModel>>() {
                override fun onSuccess(data: List<MobileModel>?) {
                    callback(data)
                }
            }).await()
    }

    private var linkList: List<LinkModel>? = null

    /**
     * Same caching rule as getOptionalCategory, for the bbmall_h5 dictionary entries.
     */
    fun selectByCode(callback: (List<LinkModel>?) -> Unit) {
        linkList?.let {
            if (it.isNotEmpty()) {
                callback(it)
                return
            }
        }
        val params = Params()
        params.put("code", "bbmall_h5")
        getJ("front/mob/dictionary/selectByCode",
            params,
            object : ReqSubscriber<List<LinkModel>>() {
                override fun onSuccess(data: List<LinkModel>?) {
                    linkList = data
                    callback(data)
                }
            }).await()
    }

    /**
     * Loading UI is hidden and toasts are off, so marking a message read gives the user no visible
     * feedback.
     */
    fun readItem(id: Int?, callback: () -> Unit) {
        val params = Params()
        params.put("id", id)
        getJ("front/common/message/read", params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String?) {
                callback()
            }
        }.setHideUILoading().setNoToast()).await()
    }

    fun getMessageStatus(callback: (MessageStatusModel?) -> Unit) {
        // Logged-out users get no request, and the callback never runs, so callers must not wait
        // on it.
        if (!Config.isLogin) {
            return
        }
        getJ("front/common/message/status", Params(),
            object : ReqSubscriber<MessageStatusModel>() {
                override fun onSuccess(data: MessageStatusModel?) {
                    callback(data)
                }
            }.setHideUILoading()).await()
    }

    /**
     * The deviceId comes from the stored user and is null when there is none.
     */
    fun logout(callback: () -> Unit) {
        val params = Params()
        val deviceId = LoginHelper.get().user?.deviceId
        params.put("deviceId", deviceId)
        postJ("front/mob/auth/logout", params, object : ReqSubscriber<String>() {
            // The response body is ignored; the callback is tied to onComplete instead.
            override fun onSuccess(data: String?) {}
            override fun onComplete() {
                callback()
            }
        }).await()
    }

    /**
     * Returns the call without await, so the caller decides when it runs and can combine it with
     * other ZipModel requests; the result arrives through mSimpleListInfo.
     */
    fun getSimpleList(): ZipModel<List<OneCategoryModel>> {
        return getJ(
            "front/common/product/simpleList",
            Params(),
            object : ReqSubscriber<List<OneCategoryModel>>() {
                override fun onSuccess(data: List<OneCategoryModel>?) {
                    // Setting value directly requires onSuccess to run on the main thread, as
                    // LiveData demands for setValue.
                    mSimpleListInfo.value = data
                }
            })
    }

    fun getTotalByBusinessStatus(businessType: Int) {
        val params = Params()
        params.put("businessType", businessType)
        getJ("front/mob/noticeStatus/getTotalByBusinessStatus", params,
            object : ReqSubscriber<List<BusinessStatusModel>>() {
                override fun onSuccess(data: List<BusinessStatusModel>?) {
                    mStatusListInfo.value = data
                }
            }).await()
    }

    /**
     * Both businessId and businessType identify the notice to cancel; the caller refreshes its own
     * state in the callback.
     */
    fun cancelNoticeStatus(businessType: Int, businessId: String?, callback: () -> Unit) {
        val params = Params()
        params.put("businessId", businessId)
        params.put("businessType", businessType)
        getJ("front/mob/noticeStatus/cancelNoticeStatus", params,
            object : ReqSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    callback()
                }
            }).await()
    }

    /**
     * The server returns a URL string, which is passed on unchanged and may be null.
     */
    fun signContract(id: String?, callback: (url: String?) -> Unit) {
        val params = Params()
        params.put("id", id)
        getJ("front/mob/serviceOrder/signContract", params,
            object : ReqSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    callback(data)
                }
            }.setYesToast()).await()
    }

    fun queryItemSignUrl(id: Int?, callback: (isDirect: Boolean?, url: String?) -> Unit) {
        val params = Params()
        params.put("id", id)
        getJ("front/mob/pawnTicket/querySignUrl", params,
            object : ReqSubscriber<JSONObject>() {
                override fun onSuccess(data: JSONObject?) {
                    // When data is null both values are null; when the key is missing optBoolean
                    // gives false.
                    val isDirect = data?.optBoolean("directSign")
                    val url = data?.optString("signUrl")
                    callback(isDirect, url)
                }
            }.setYesToast()).await()
    }

    /**
     * Filled by getPayOrderInfo in addition to its callback, so observers and the caller see the
     * same model.
     */
    val preparePayOrder: MutableLiveData<PreparePayOrderModel> by lazy { MutableLiveData() }

    fun getPayOrderInfo(orderId: Int?, callBack: (model: PreparePayOrderModel?) -> Unit) {
        val params = Params()
        params.put("orderId", orderId)
        postJ(
            "front/mob/order/continuePay", params,
            object : ReqSubscriber<PreparePayOrderModel>() {
                override fun onSuccess(data: PreparePayOrderModel?) {
                    preparePayOrder.value = data
                    callBack(data)
                }

                // super.onError runs first to keep the base error handling, then events 29 and 30
                // are posted with 1.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    RxBus.get().post(29, 1)
                    RxBus.get().post(30, 1)
                }
            }.setYesToast()).await()
    }

    fun checkCanCancel(orderId: Int?, callBack: () -> Unit) {
        val params = Params()
        params.put("orderId", orderId)
        postJ(
            "front/mob/order/cancelValid", params,
            object : ReqSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    callBack()
                }

                // Same two events as the payment error path, but here they fire on a failed
                // result, not on a thrown error.
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    RxBus.get().post(29, 1)
                    RxBus.get().post(30, 1)
                }
            }.setYesToast()).await()
    }

    fun checkContinuePay(orderId: Int?, callBack: () -> Unit) {
        val params = Params()
        params.put("orderId", orderId)
        postJ(
            "front/mob/order/continuePayValid",
            params,
            object : ReqSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    callBack()
                }

                // Mirrors checkCanCancel: success runs the callback, failure posts events 29 and
                // 30.
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    RxBus.get().post(29, 1)
                    RxBus.get().post(30, 1)
                }
            }.setYesToast()
        ).await()
    }

    /**
     * Fetches the same bbmall_h5 dictionary as selectByCode, but neither reads nor fills linkList,
     * so every call makes a request.
     */
    fun getH5(key: String, callback: (model: H5DataModel) -> Unit) {
        val params = Params()
        params.put("code", "bbmall_h5")
        getJ("front/mob/dictionary/selectByCode",
            params,
            object : ReqSubscriber<List<LinkModel>>() {
                override fun onSuccess(data: List<LinkModel>?) {
                    // Takes the first entry whose key matches; later duplicates are ignored.
                    val model = data?.firstOrNull { it.key == key }
                    // The callback runs only for a match with a non-empty value; a missing name
                    // becomes an empty title.
                    if (model != null && !model.value.isNullOrEmpty()) {
                        callback(H5DataModel(model.name ?: "", model.value))
                    }
                }
            }.setYesToast()).await()
    }


}
