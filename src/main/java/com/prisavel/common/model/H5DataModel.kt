package com.prisavel.common.model

/**
 * h5页码跳转数据模型
 */
data class H5DataModel(val label: String, val url: String)
