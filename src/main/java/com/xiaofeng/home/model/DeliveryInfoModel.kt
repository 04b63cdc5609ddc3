/*
 * Serializable delivery details: both Int fields must be supplied, while the string fields may be
 * null.
 */
package com.xiaofeng.home.model

import java.io.Serializable

data class DeliveryInfoModel(
    val deliveryType: Int ,
    val showroomAddress: String?,
    val showroomId: Int ,
    val showroomName: String?,
    val showroomPhone: String?
):Serializable
