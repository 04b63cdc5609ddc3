/*
 * Holds nine nullable text fields, each defaulting to null, so an instance can be built from any
 * subset of them.
 */
package com.brivotra.home.model

data class PawnDetailModel(
        val brand: String? = null,
        val carNum: String? = null,
        val color: String? = null,
        val engineNo: String? = null,
        val id: String? = null,
        val orderNo: String? = null,
        val pawnPrice: String? = null,
        val registerNo: String? = null,
        val vin: String? = null
)
