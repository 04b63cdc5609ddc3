/*
 * Entry with offline and optional flags, a level, a parent id and an icon URL, all nullable.
 */
package com.prisavel.common.model

data class OptionalModel(
    val id: Int? = null,
    val isOffline: Boolean? = null,
    val isOptional: Boolean? = null,
    val level: String? = null,
    val name: String? = null,
    val iconUrl: String? = null,
    val pid:Int?=null
)
