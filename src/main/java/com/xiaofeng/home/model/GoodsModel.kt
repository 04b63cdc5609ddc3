package com.xiaofeng.home.model

/**
 * 货物模型
 */
data class GoodsModel (
    val addTime: String? = null,
    val brandId: String? = null,
    val brief: String? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val commonProblem: String? = null,
    val deleteTime: String? = null,
    val detail: String? = null,
    val gallery: List<String>? = null,
    val goodsRemark: String? = null,
    val goodsSn: String? = null,
    val goodsStatus: Int? = null,
    val goodsStatusName: String? = null,
    val goodsVideo: String? = null,
    val id: String? = null,
    val isCollect: Boolean,
    val isHomePage: Boolean,
    val isHot: Boolean,
    val isNew: Boolean,
    val keywords: String? = null,
    val name: String? = null,
    val oneCategoryId: Int? = null,
    val oneCategoryName: String? = null,
    val picUrl: String? = null,
    val platformPrice: String? = null,
    val retailPrice: String? = null,
    val shareUrl: String? = null,
    val showroomName: String? = null,
    val trademarkId: Int? = null,
    val trademarkLogo: String? = null,
    val trademarkName: String? = null,
    val unit: String? = null,
    val updateTime: String? = null
)
