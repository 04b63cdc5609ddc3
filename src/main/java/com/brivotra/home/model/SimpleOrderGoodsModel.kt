/*
 * Holds six nullable fields with no defaults, so every construction must pass all six.
 */
package com.brivotra.home.model

data class SimpleOrderGoodsModel(
    val categoryName: String?,
    val goodsId: Int?,
    val goodsName: String?,
    val picUrl: String?,
    val showroomName: String?,
    val trademarkName: String?
)
