/*
 * Holds one record as nullable fields that all default to null, with status as an Int code beside
 * statusName.
 */
package com.brivotra.home.model

/**
 * noticeStatus is the only var, so changing it in place also changes equals and hashCode results.
 */
data class IdentifyListModel(
    val addTime: String? = null,
    val appraisalSn: String? = null,
    val appraisalTime: String? = null,
    val appraiser: String? = null,
    val comment: String? = null,
    val firstPicUrl: String? = null,
    val id:Int? = null,
    val status: Int? = null,
    val statusName:String? = null,
    var noticeStatus:String? = null ,
    val trademarkName:String? = null,
    val updateTime:String? = null
)
