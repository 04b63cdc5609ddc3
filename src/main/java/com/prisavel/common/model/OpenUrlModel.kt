/*
 * Jump payload in which every field is nullable and defaults to null.
 */
package com.prisavel.common.model

data class OpenUrlModel(
    val id: String? = null,
    val jumpType: Int? = null,
    val msgId: Int? = null,
    val title: Int? = null,
    val content: Int? = null,
    val type: Int? = null
)
