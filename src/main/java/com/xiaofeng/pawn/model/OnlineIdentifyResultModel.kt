/*
 * Carries one result record whose properties all default to null, so readers must handle each
 * value being absent.
 */
package com.xiaofeng.pawn.model

/**
 * Data-class equality and copy cover all nineteen properties; a null list and an empty list
 * compare unequal.
 */
data class OnlineIdentifyResultModel(

    val addTime:String?=null,
    val appraisalSn:String?=null,
    val appraisalTime:String?=null,
    val appraiser:String?=null,
    val appraiserLabel:String?=null,
    val avatar:String?=null,
    val categoryName:String?=null,
    val noticeStatus:String?=null,
    val comment:String?=null,
    val commentPicUrls:String?=null,
    val id:Int?=null,
    val status:Int?=null,
    val statusName:String?=null,
    val trademarkId:Int?=null,
    val trademarkLogo:String?=null,
    val trademarkName:String?=null,
    val updateTime:String?=null,
    val urls:List<String>?=null,
    val supplyImgCategorys:List<String>?=null,
)
