package com.prisavel.base.base.adapter.expand

/**
 * Row of an ExpandAdapter: a parent (type 100) holding its child rows.
 */
open class Node<T> {
    var type: Int = 0
    var isExpand: Boolean = false
    var uuid: String? = null
    var children: List<T>? = null
}
