/*
 * Link entry where seq alone has no default and must be given.
 */
package com.prisavel.common.model

data class LinkModel(
    val code: String? = null,
    val id: Int? = null,
    val key: String? = null,
    val name: String? = null,
    val seq: Int,
    val status: Boolean? = null,
    val value: String? = null
)
