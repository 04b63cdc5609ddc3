/*
 * Appraisal case record whose fields are all nullable and default to null, so partial data still
 * builds.
 */
package com.xiaofeng.pawn.model

data class AppraisalCaseModel(
    val appraisalSn: String? = null,
    val result: Boolean? = null,
    val trademarkName: String? = null,
    val urls: MutableList<String>? = null,
    val trademarkLogo: String? = null
)
