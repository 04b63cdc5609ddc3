package com.briverel.xiaofeng.wxapi

import android.app.Activity
import android.os.Bundle
import com.drariria.wechat.WxPayHelper
import com.drariria.wechat.wxApi

/**
 * WeChat's answer to a pay request, handed to WxPayHelper.
 */
class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi(this).handleIntent(intent, WxPayHelper.get())
        finish()
    }
}
