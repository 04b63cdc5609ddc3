/*
 * Mutable appraisal image entry; only isShow is non-null and starts false, while the rest default
 * to null.
 */
package com.xiaofeng.pawn.model

data class AppraisalImgModel(
    var imgCategoryCode: Int? = null,
    var imgCategoryName: String? = null,
    var picUrl: MutableList<String>? = null,
    var typeOrder: Int? = null,
    var exampleImg: String? = null,
    var appraisalImgId: Int? = null,
    var isShow: Boolean = false,
    var required: Int? = null
)
