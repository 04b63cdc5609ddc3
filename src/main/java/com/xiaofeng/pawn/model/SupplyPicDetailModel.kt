/*
 * Holds one supply-picture detail in which every field is nullable and defaults to null. Image
 * categories arrive as ImgCategoryModel objects, while supply image categories arrive as plain
 * strings.
 */
package com.xiaofeng.pawn.model

data class SupplyPicDetailModel(
        val appraisalSn: String? = null,
        val categoryName: String? = null,
        val noticeStatus: String? = null,
        val comment: String? = null,
        val id:Int? = null,
        val imgCategoryVos: List<ImgCategoryModel>? = null,
        val status: Int? = null,
        val statusName: String? = null,
        val supplyImgCategorys: List<String>? = null,
        val trademarkId: Int? = null,
        val trademarkLogo: String? = null,
        val trademarkName: String? = null
)
