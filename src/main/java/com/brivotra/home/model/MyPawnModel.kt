/*
 * Every field is a nullable val defaulting to null, so callers may set any subset and the instance
 * stays immutable.
 */
package com.brivotra.home.model

/**
 * Generated equals, hashCode and copy cover all fourteen constructor properties.
 */
data class MyPawnModel(
    val addTime: String? = null,
    val submitTime: String? = null,
    val borrowType: Int? = null,
    val contractNo: String? = null,
    val customerName: String? = null,
    val id: Int? = null,
    val inPawnAmount: String? = null,
    val orderNo: String? = null,
    val pawnName: String? = null,
    val serviceOrderName: String? = null,
    val serviceOrderStatus: Int? = null,
    val serviceOrderStatusName: String? = null,
    val borrowTypeName: String? = null,
    val waitSignTicketNumber: Int? = null // 待签收票数


)
