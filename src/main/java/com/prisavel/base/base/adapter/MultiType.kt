package com.prisavel.base.base.adapter

/**
 * Item of a MultiTypeAdapter; it is matched to a delegate by typeName, or by viewType when
 * typeName is null.
 */
interface MultiType {
    val viewType: Int?
    val typeName: String?
}
