/*
 * Holds the full detail of one business order as a data class whose fields are all nullable, so
 * missing values stay null; it carries goods lines, prices, status, delivery, cancellation and
 * timing values.
 */
package com.brivotra.home.model

/**
 * Equality, hashing and copy compare all twenty properties.
 */
data class BusinessOrderDetailModel(
    val addTime: String?,
    val cancelReason: String?,
    val cancelReasonType: Int?,
    val cancelType: Int?,
    val channelCode: String?,
    val channelName: String?,
    val deliveryType: Int?,     // 配送类型编码
    val deliveryTypeName: String?, // 配送类型名称
    val frontCancelReason: String?,
    val id: Int?,
    val orderGoodsDetailVOS: List<OrderGoodsDetailVOS>?,
    val orderNo: String?,
    val actualPrice: Double?,   //实付金额
    val orderPrice: Double?,    //订单金额
    val orderStatus: Int?,    //订单状态
    val orderStatusName: String?, //订单状态名称
    val overdueTimeout: Int?, //订单超时时间
    val countdown: Int?,  //倒计时
    val payTime: String?,
    val tip: String?
)
