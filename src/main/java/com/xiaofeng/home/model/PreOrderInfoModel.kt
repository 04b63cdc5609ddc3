/*
 * Carries delivery, goods and price data; there are no defaults, so callers must pass all three,
 * even as null.
 */
package com.xiaofeng.home.model

import java.io.Serializable

data class PreOrderInfoModel(val deliveryInfo:DeliveryInfoModel?,val goodsInfos:List<GoodsInfoModel>?,val orderPrice:Double?):Serializable
