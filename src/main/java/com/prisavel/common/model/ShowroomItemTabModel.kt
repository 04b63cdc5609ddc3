/*
 * Tab entry whose categoryStatus is a String, unlike the Int used in OneCategoryModel.
 */
package com.prisavel.common.model

data class ShowroomItemTabModel(
    val addTime: String? = null,
    val categoryStatus: String? = null,
    val id: Int? = null,
    val level: String? = null,
    val name: String? = null
)
