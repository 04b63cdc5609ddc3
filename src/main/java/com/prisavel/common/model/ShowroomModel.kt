package com.prisavel.common.model

import com.prisavel.common.widget.dialog.BottomModel

/**
 * A showroom; in a BottomDialog it is listed by its name.
 */
class ShowroomModel(
    val id: Int? = null,
    val name: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val desc: String? = null,
    val picUrl: String? = null,
    val picUrls: List<String>? = null
) : BottomModel() {
    override fun getValue(): String? = name
}
