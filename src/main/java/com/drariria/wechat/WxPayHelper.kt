package com.drariria.wechat

import android.app.Activity
import com.drariria.wechat.model.WxPayModel
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * WeChat pay: WeChat reports the outcome to the app's WXPayEntryActivity.
 */
class WxPayHelper {

    companion object {
        private val inst by lazy { WxPayHelper() }

        fun get() = inst
    }

    fun isWXAppInstalled(act: Activity) = wxApi(act).isWXAppInstalled

    fun requestPay(act: Activity, model: WxPayModel) {
        wxApi(act).sendReq(PayReq().apply {
            appId = model.appId
            partnerId = model.partnerId
            prepayId = model.prepayId
            nonceStr = model.nonceStr
            timeStamp = model.timeStamp
            packageValue = model.packageValue
            sign = model.sign
        })
    }
}
