/*
 * Holds banner data with every field nullable and defaulting to null, so an empty BannerModel() is
 * valid.
 */
package com.prisavel.common.model

/**
 * Only jumpType, linkId and msgId are var, so they can change after construction.
 */
data class BannerModel(
    val adOrder: Int? = null,
    val addTime: String? = null,
    val content: String? = null,
    val deleted: Boolean? = null,
    val enabled: Boolean? = null,
    val endTime: String? = null,
    val id: String? = null,
    val name: String? = null,
    val position: Int? = null,
    val startTime: String? = null,
    val updateTime: String? = null,
    val url: String? = null,

    var jumpType: Int? = null,
    val jumpTypeName: String? = null,

    var linkId: Int? = null,
    val link: String? = null,

    var msgId:Int? = null,
)
