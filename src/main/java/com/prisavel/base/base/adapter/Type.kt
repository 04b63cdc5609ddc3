package com.prisavel.base.base.adapter

/**
 * Registration of one item delegate: its view type and the type name or data class it serves.
 */
class Type(val delegate: ItemViewDelegate<*, *>, val typeStr: String? = null, var type: Int? = null) {
    var clazz: Class<*>? = null
}
