/*
 * Holds appointment, showroom, status, type and cancellation fields; every property is nullable
 * and defaults to null, so any may be omitted.
 */
package com.brivotra.home.model

data class OrderListModel(
    val appointDate: String ?= null,
    val appointTime: String?= null,
    val cancelReason: Int?= null,
    val cancelRemark: String?= null,
    val id: Int?= null,
    val reserveSn: String?= null,
    val showroomId: Int?= null,
    val showroomName: String?= null,
    val showroomPhone: String?= null,
    val status: Int?= null,
    val statusName: String?= null,
    val type: Int?= null,
    val typeName: String?= null,
    val name: String?= null,
    var noticeStatus: String ?= null
)
