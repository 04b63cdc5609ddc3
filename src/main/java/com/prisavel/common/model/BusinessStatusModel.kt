package com.prisavel.common.model

/**
 * 业务状态
 */
data class BusinessStatusModel(
    val businessStatus: String? = null,
    val businessType: Int? = null,
    val noReadBusinessTotal: Int? = null,
    val readStatus: String? = null
)
