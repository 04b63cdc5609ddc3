/*
 * Pairs a numeric cancel-reason code with its name, both nullable.
 */
package com.brivotra.home.model

data class CancelReasonModel(
    val code: Int?,
    val name: String?,
)
