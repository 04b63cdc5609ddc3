/*
 * Groups trademark models under one initial; both fields are nullable.
 */
package com.xiaofeng.pawn.model

data class TrademarkXModel(
        val initial: String?,
        val trademarkVoList: List<TrademarkModel>? = null
)
