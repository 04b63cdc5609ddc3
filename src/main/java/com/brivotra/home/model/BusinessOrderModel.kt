/*
 * Holds a summary of one business order, with every field nullable.
 */
package com.brivotra.home.model

/**
 * Status, timeout and both countdown fields are var, so they can change after creation.
 */
data class BusinessOrderModel(
    val actualPrice: Double?,
    val addTime: String?,
    val id: Int?,
    val orderPrice: Double?,
    var orderStatus: Int?,
    val orderStatusName: String?,
    var overdueTimeout: Int?,
    var countdown: Int?,  //倒计时
    val simpleOrderGoodsVO: List<SimpleOrderGoodsModel>?,
    var tempCountTime: Int?  //临时倒计时
)
