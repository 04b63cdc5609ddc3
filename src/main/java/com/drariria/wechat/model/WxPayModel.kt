package com.drariria.wechat.model

/**
 * The fields of a WeChat PayReq.
 */
data class WxPayModel(
    var appId: String? = null,
    var timeStamp: String? = null,
    var packageValue: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var nonceStr: String? = null,
    var sign: String? = null
)
