/*
 * Pairs a code with a label and count, each nullable.
 */
package com.brivotra.home.model

data class OrderLabelModel(
    val code: Int?,
    val label: String?,
    val num: Int?
)
