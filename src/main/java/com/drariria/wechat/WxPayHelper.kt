package com.drariria.wechat

import android.app.Activity
import com.drariria.wechat.model.WxPayModel
import com.drariria.wechat.widget.WxPayBottomPop
import com.prisavel.base.rxbus.RxBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat pay: WeChat reports the outcome to the app's WXPayEntryActivity, which hands it here; the
 * cashier (WxPayBottomPop) then asks the server for the order's payment state.
 */
class WxPayHelper : IWXAPIEventHandler {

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

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        RxBus.get().post(WxPayBottomPop.RESUMEMESSAGE, resp.errCode)
    }
}
