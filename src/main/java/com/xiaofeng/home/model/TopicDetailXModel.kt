/*
 * Pairs a topic with its list of goods; both default to null.
 */
package com.xiaofeng.home.model

class TopicDetailXModel (
    val goods: List<ShopModel>? = null,
    val topic: TopicDetailModel? = null
)
