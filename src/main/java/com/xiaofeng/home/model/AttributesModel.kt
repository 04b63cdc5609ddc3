/*
 * Plain value holder of six nullable strings; each defaults to null, so an empty constructor call
 * is valid.
 */
package com.xiaofeng.home.model

data class AttributesModel(
    val addTime: String? = null,
    val attribute: String? = null,
    val fixedField: String? = null,
    val goodsId: String? = null,
    val id: String? = null,
    val value: String? = null
)
