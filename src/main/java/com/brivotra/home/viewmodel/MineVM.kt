/*
 * Backs a profile screen by calling a set of server endpoints and publishing each reply either
 * into a lazily created LiveData field or into a caller's callback. Every request method follows
 * the same path: build a Params object, pass an anonymous ReqSubscriber to getJ or postJ, and call
 * await on the result. Screens observe the LiveData fields, so the values persist between calls
 * and each call overwrites the previous one. Only getOrderStatistic also handles failure and
 * error, and it publishes a placeholder model so its observer still receives a value.
 */
package com.brivotra.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.ui.model.VersionModel
import com.prisavel.base.utils.AppUtils
import com.prisavel.base.utils.SystemUtils
import com.prisavel.common.model.BusinessStatusModel
import com.prisavel.common.model.UserModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.brivotra.home.model.CollectModel
import com.brivotra.home.model.IdentifyListModel
import com.brivotra.home.model.MyOrderStatisticModel
import com.brivotra.home.model.RealAuthticModel

class MineVM : CommonViewModel() {
    /**
     * The lazy delegate creates the LiveData once on first access, so observers and the request
     * callbacks always share the same instance.
     */
    val userInfo by lazy { MutableLiveData<UserModel>() }
    val mCollectListInfo by lazy { MutableLiveData<List<CollectModel>>()}
    val mIdentifyListInfo by lazy { MutableLiveData<List<IdentifyListModel>>()}
    val mBusinessStatusListInfo by lazy { MutableLiveData<List<BusinessStatusModel>>()}
    val userRealAuthticLiveData by lazy { MutableLiveData<RealAuthticModel?>() }
    val myOrders by lazy { MutableLiveData<MyOrderStatisticModel?>() }

    //获取用户信息
    fun getUserInfo() {
        getJ("front/mob/auth/info", Params(), object : ReqSubscriber<UserModel?>() {
            override fun onSuccess(userInfo: UserModel?) {
                // The this@MineVM qualifier is required because the callback parameter is also
                // named userInfo and would otherwise shadow the field.
                this@MineVM.userInfo.value = userInfo
            }
        }).await()
    }

    //修改用户信息
    fun updateUserInfo(key: String, value: String?, callback: () -> Unit) {
        // Sends a single field given by key; value may be null and is put as is. The callback runs
        // only on success, so a failed update never reaches the caller.
        postJ("front/mob/auth/update", Params().put(key, value), object : ReqSubscriber<String?>() {
            override fun onSuccess(data: String?) {
                ToastUtils.show("修改成功")
                callback()
            }
        }.setYesToast()).await()
    }

    //注销账号
    fun cancelAccount(callback: () -> Unit) {
        // The callback runs only on success, so the caller learns nothing when the request fails.
        getJ("front/mob/auth/unsubscribe", Params(), object : ReqSubscriber<String?>() {
            override fun onSuccess(data: String?) {
                callback()
            }
        }.setYesToast()).await()
    }


    //获取资源收藏列表
    fun getCollectList(page: Int){
        // The type is fixed at 0, while the page comes from the caller and the limit from
        // pageSize().
        val params = Params()
                .put("type",0)
                .put("limit",pageSize())
                .put("page",page)
        getJ("front/common/collect/getGoodsList",params,object : ReqSubscriber<List<CollectModel>?>(){
            override fun onSuccess(data: List<CollectModel>?) {
                mCollectListInfo.value = data
            }
        }.setPage()
        ).await()
    }

    //获取鉴定列表
    fun getIdentifyList(page: Int){
        val params = Params()
                .put("limit",pageSize())
                .put("page",page)
        postJ("front/common/appraisal/list",params,object : ReqSubscriber<List<IdentifyListModel>?>(){
            override fun onSuccess(data: List<IdentifyListModel>?) {
                mIdentifyListInfo.value = data
            }
        }.setPage()
        ).await()
    }


    //检查版本信息
    fun checkVersion(callback: (VersionModel?) -> Unit) {

        // The request carries the installed version code and the device brand type. The callback
        // is invoked only on success and may receive null.
        val params = Params(1).put("type", 1).put("phoneMode", SystemUtils.getDeviceBrandType())
                .put("code", AppUtils.getVersionCode())

        getJ("front/common/appVersion/checkVersion", params, object : ReqSubscriber<VersionModel?>() {
            override fun onSuccess(data: VersionModel?) {
                callback(data)
            }
        }).await()
    }

    //获取代办消息数量
    fun getTotalByBusinessType(){
        getJ("front/mob/noticeStatus/getTotalByBusinessType",Params(),object : ReqSubscriber<List<BusinessStatusModel>?>(){
            override fun onSuccess(data: List<BusinessStatusModel>?) {
                // postValue is used here, unlike the other setters, so it can be called from any
                // thread; the value reaches observers later on the main thread.
                mBusinessStatusListInfo.postValue(data)
            }
        }).await()
    }

    //查询实名信息
    fun userRealAuthtic(){
        // apply returns the Params itself, so param ends up holding the type entry of 1.
        val param = Params().apply {
            put("type",1)
        }
        getJ("front/mob/authtic/userRealAuthtic",param,object :ReqSubscriber<RealAuthticModel?>(){
            override fun onSuccess(data: RealAuthticModel?) {
                userRealAuthticLiveData.value = data
            }
        }).await()
    }

    /**
     * 获取用户工单数量统计
     */
    fun getOrderStatistic(){
        postJ("front/mob/order/orderStatistics",Params(),object : ReqSubscriber<MyOrderStatisticModel?>(){
            override fun onSuccess(data: MyOrderStatisticModel?) {
                myOrders.value = data
            }

            // super runs first, and then a model built with null replaces the last value, so the
            // observer is notified on failure too.
            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                myOrders.value = MyOrderStatisticModel(null)
            }

            // Error is handled the same way as failure, so every outcome of the request updates
            // myOrders.
            override fun onError(e: Throwable?, msg: String?) {
                super.onError(e, msg)
                myOrders.value = MyOrderStatisticModel(null)
            }
        }.setYesToast()).await()
    }
}
