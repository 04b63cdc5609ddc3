/*
 * Holds one record's fields; every property is nullable with a null default, so a partly filled
 * payload still builds, and only noticeStatus can change afterwards.
 */
package com.brivotra.home.model

data class WantBuyModel(
    val addTime: String? = null,
    val categoryName: String? = null,
    val desc: String? = null,
    val id: String? = null,
    val quality: String? = null,
    val seekNo: String? = null,
    var noticeStatus:String? = null,
    val url: String? = null,
    val status: Int? = null,
    val finishTime: String? = null,
    val remark: String? = null,

    val urls: List<String>? = null
)
