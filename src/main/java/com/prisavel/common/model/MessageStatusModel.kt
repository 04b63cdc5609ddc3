/*
 * Holds two nullable read-all flags, each null unless the caller supplies it.
 */
package com.prisavel.common.model

data class MessageStatusModel(
    val readAllActive: Boolean? = null,
    val readAllSystem: Boolean? = null
)
