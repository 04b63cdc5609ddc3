package com.briverel.xiaofeng.wxapi

import android.app.Activity
import android.os.Bundle
import com.drariria.wechat.WxLoginHelper
import com.drariria.wechat.wxApi

/**
 * WeChat's answer to a sign-in or share request, handed to WxLoginHelper.
 */
class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi(this).handleIntent(intent, WxLoginHelper.get())
        finish()
    }
}
