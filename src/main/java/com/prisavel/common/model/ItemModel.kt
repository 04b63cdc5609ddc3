/*
 * Mutable item model; it is a plain class, so equality is by identity.
 */
package com.prisavel.common.model

class ItemModel(
    var title: String? = null,
    var icon: Int? = null,
    var selectedIcon: Int? = null,
    var selected: Int? = null,
    var numberFlag: Int = 0,
    var url: String? = null,
    var type: Int = 1,
    var showValue: String? = null,
    var value: String? = null,
    var bType: Int? = null,
) {

    /**
     * Sets bType and returns this same instance so calls can be chained.
     */
    fun setXType(type: Int): ItemModel {
        bType = type
        return this
    }
}
