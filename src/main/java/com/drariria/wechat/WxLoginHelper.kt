package com.drariria.wechat

import android.app.Activity
import android.content.Context
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.toast.ToastUtils
import com.prisavel.common.helper.rxbus.Codes
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The app's id at the WeChat open platform. */
const val WX_APP_ID = "YOUR_WX_APP_ID"

/** The OpenSDK entry, with the app registered to WeChat. */
internal fun wxApi(ctx: Context): IWXAPI =
    WXAPIFactory.createWXAPI(ctx.applicationContext, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }

/**
 * WeChat sign-in: WeChat hands the auth code to the app's WXEntryActivity, which passes it here to
 * be posted on RxBus (Codes.CODE_wx_login).
 */
class WxLoginHelper : IWXAPIEventHandler {

    companion object {
        private val inst by lazy { WxLoginHelper() }

        fun get() = inst
    }

    fun registerToWx(act: Activity) {
        wxApi(act)
    }

    fun login(act: Activity) {
        val api = wxApi(act)
        if (!api.isWXAppInstalled) {
            ToastUtils.show("请先安装微信")
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.get().post(Codes.CODE_wx_login, resp.code)
        }
    }
}
