/*
 * Reports device details to the backend. checkVersion sends the installed version code and the
 * device brand type and hands the returned VersionModel to its callback. sendGTToken registers a
 * push token with model, OS and carrier data.
 */
package com.briverel.xiaofeng.viewmodel

import android.content.res.Configuration
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.ui.model.VersionModel
import com.prisavel.base.utils.AppUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.SystemUtils
import com.prisavel.common.viewmodel.CommonViewModel
import `in`.nerd_is.demos.operator_name.NetworkOperator

class MainVM : CommonViewModel() {

    /**
     * 检查版本
     */
    fun checkVersion(callback: (VersionModel) -> Unit) {
        val params = Params(1)
        params["type"] = 1
        params["phoneMode"] = SystemUtils.getDeviceBrandType()
        params["code"] = AppUtils.getVersionCode()

        getJ("front/common/appVersion/checkVersion", params, object : ReqSubscriber<VersionModel>() {
            override fun onSuccess(data: VersionModel) = callback(data)
        }).await()
    }

    /**
     * 个推唯一标识设备开启上传
     */
    fun sendGTToken(token: String?, callback: () -> Unit) {
        val params = Params(1)
        // The same token fills both deviceId and imei.
        params["deviceId"] = token
        params["deviceModel"] = SystemUtils.getSystemModel()
        params["deviceType"] = 1
        params["imei"] = token
        params["systemVersion"] = SystemUtils.getDeviceBrand()
        params["systemType"] = SystemUtils.getOS()
        val mcc = BaseUtils.getResource().configuration.mcc
        // Android keeps MNC 00 as MNC_ZERO, so it is read back as 0 (China Mobile's 46000).
        val mnc = BaseUtils.getResource().configuration.mnc.let { if (it == Configuration.MNC_ZERO) 0 else it }
        // The carrier code is mcc * 100 + mnc; for example, mcc 460 with mnc 1 gives 46001, and
        // NetworkOperator.from turns that into the operator value that is sent.
        params["operator"] = NetworkOperator.from(mcc * 100 + mnc)

        postJ("front/mob/device", params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String) {
                callback()
            }
        }).await()
    }
}
