/*
 * Holds one nullable string; setValue returns the model so it chains.
 */
package com.prisavel.common.widget.dialog

open class BottomModel {
    private var v: String? = null
    open fun setValue(v: String?): BottomModel = this.apply { this.v = v }
    open fun getValue(): String? = v
}
