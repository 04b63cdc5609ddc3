/*
 * Nullable fields all default to null; only read is a var, changeable after construction.
 */
package com.brivotra.home.model

data class MessageListModel(
    val content: String? = null,
    val id: Int? = null,
    var read: Boolean? = null,
    val sendTime: String? = null,
    val title: String? = null,
    val type: Int? = null,
    val linkUrl: String? = null,
    val linkId: Int? = null

)
