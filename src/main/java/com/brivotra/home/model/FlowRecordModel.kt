/*
 * A plain class, not a data class, so instances compare by identity. Only signStatus can be
 * changed.
 */
package com.brivotra.home.model

class FlowRecordModel (
    val id : Int? = null,
    val ticketType : Int? = null,
    val name: String? = null,
    val date: String? = null,
    val amount: String? = null,
    var signStatus: Boolean? = null,
    val abolishStatus: Boolean? = null
)
