package com.drariria.wechat.model

/**
 * WeChat pay parameters the server returns for an order (wxConfirmPay); paymentNo identifies the
 * payment when its result is queried.
 */
data class PayModel(
    val appId: String? = null,
    val timestamp: String? = null,
    val packageStr: String? = null,
    val mchId: String? = null,
    val prepayId: String? = null,
    val noncestr: String? = null,
    val sign: String? = null,
    val paymentNo: String? = null
)
