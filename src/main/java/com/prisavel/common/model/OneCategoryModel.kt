/*
 * Category record with a parent id, where only name is var and can be changed in place.
 */
package com.prisavel.common.model

data class OneCategoryModel(
    val addTime: String? = null,
    val categoryStatus: Int? = null,
    val id: Int? = null,
    val level: String? = null,
    var name: String? = null,
    val pid: Int? = null,
    val productPic: String? = null,
    val productName: String? = null
)
