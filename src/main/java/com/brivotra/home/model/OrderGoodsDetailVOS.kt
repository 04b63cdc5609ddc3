/*
 * Holds one ordered goods item with its price, quantity, trademark and the contact details of its
 * showroom; every field is nullable.
 */
package com.brivotra.home.model

data class OrderGoodsDetailVOS(
    val categoryName: String?,
    val goodsId: Int?,
    val goodsName: String?,
    val picUrl: String?,
    val quantity: Int?,
    val showroomAddress: String?,
    val showroomName: String?,
    val showroomPhone: String?,
    val trademarkName: String?,
    val price: Double?
)
