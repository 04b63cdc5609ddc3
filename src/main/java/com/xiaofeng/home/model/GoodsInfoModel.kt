/*
 * Serializable goods summary: all eight fields are nullable but have no defaults, so each must be
 * passed explicitly.
 */
package com.xiaofeng.home.model

import java.io.Serializable

data class GoodsInfoModel(
    val goodsId: Int?,
    val goodsName: String?,
    val oneCategoryName: String?,
    val picUrl: String?,
    val platformPrice: Double?,
    val productId: Int?,
    val trademarkLogo: String?,
    val trademarkName: String?
) : Serializable
