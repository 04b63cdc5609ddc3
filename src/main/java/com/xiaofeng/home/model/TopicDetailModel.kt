/*
 * Holds one topic's fields as nullable properties that default to null, so an instance can be
 * built from any subset of them.
 */
package com.xiaofeng.home.model

data class TopicDetailModel(
    val content: String? = null,
    val endTime: String? = null,
    val id: Int? = null,
    val link: String? = null,
    val picUrl: String? = null,
    val price: Int? = null,
    val readCount: String? = null,
    val sortOrder: Int? = null,
    val startTime: String? = null,
    val subtitle: String? = null,
    val title: String? = null
)
