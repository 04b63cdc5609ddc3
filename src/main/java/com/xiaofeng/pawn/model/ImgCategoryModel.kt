/*
 * Holds one image category record; every property is nullable and defaults to null, so any subset
 * can be supplied.
 */
package com.xiaofeng.pawn.model

data class ImgCategoryModel(
    val bgUrl:String?=null,
    val categoryId:Int?=null,
    val appraisalImgId:Int?=null,
    val code:Int?=null,
    val exampleImg:String?=null,
    val id:Int?=null,
    val name:String?=null,
    val trademarkId:Int?=null,
    val typeOrder:Int?=null,
    val required:Int?=null,
)
