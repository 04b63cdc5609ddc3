/*
 * Immutable product record whose fields are all nullable and default to null, so an instance can
 * be built from partial data; it is not Parcelable.
 */
package com.xiaofeng.pawn.model

data class PawnModel(
    val addTime: String? = null,
    val id: Int? = null,
    val lastDisableTime: String? = null,
    val lastEnableTime: String? = null,
    val productDetail: String? = null,
    val productModule: Int? = null,
    val productModuleName: String? = null,
    val productName: String? = null,
    val productPic: String? = null,
    val productStatus: String? = null,
    val productSummary: String? = null,
    val sortOrder: Int? = null
)
