package com.drariria.wechat.model

/**
 * Result of a payment query; payStatus 0 means no result yet.
 */
data class PayResultModel(val payStatus: Int? = null, val orderId: Int? = null)
