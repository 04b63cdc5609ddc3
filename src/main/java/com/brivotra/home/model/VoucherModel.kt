/*
 * All seven fields default to null, so an unset status flag reads null, not false.
 */
package com.brivotra.home.model

data class VoucherModel(
        val date: String? = null,
        val type: Int? = null,
        val id: Int? = null,
        val url: String? = null,
        val urlType: Int? = null,
        val signStatus: Boolean? = null,
        val abolishStatus: Boolean? = null
)
