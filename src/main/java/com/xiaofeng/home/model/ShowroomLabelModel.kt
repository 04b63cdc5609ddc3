/*
 * Pairs a label's id, name and description with the showrooms listed under it, all nullable.
 */
package com.xiaofeng.home.model

import com.prisavel.common.model.ShowroomModel

data class ShowroomLabelModel(
    val id: Int? = null,
    val labelDesc: String? = null,
    val labelName: String? = null,
    val showroomVoList: List<ShowroomModel>? = null
)
