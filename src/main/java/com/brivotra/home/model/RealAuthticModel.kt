/*
 * Pairs a nullable transaction number with a nullable URL, both defaulting to null.
 */
package com.brivotra.home.model

data class RealAuthticModel(
        val transactionNo: String? = null,
        val url: String? = null
)
