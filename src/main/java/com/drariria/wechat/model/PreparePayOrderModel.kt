package com.drariria.wechat.model

/**
 * An order waiting at the cashier: price, seconds left to pay and the payment channels offered.
 */
data class PreparePayOrderModel(
    val orderId: Int? = null,
    val orderPrice: Double? = null,
    val countdown: Int? = null,
    val paymentChannelVOList: List<PaymentChannelVO>? = null
) {
    data class PaymentChannelVO(val channelCode: String)
}
