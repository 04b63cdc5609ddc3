/*
 * Phone entry that renders as a labelled customer-service line in bottom dialogs.
 */
package com.prisavel.common.model

import com.prisavel.common.widget.dialog.BottomModel

data class MobileModel(
    val addTime: String? = null,
    val id: Int? = null,
    val keyName: String? = null,
    val keyValue: String? = null
): BottomModel() {
    override fun getValue(): String {
            // Any keyName other than the pawn-center key, including null, gets the consignment
            // label, and a null keyValue is appended as "null".
            return (if (keyName=="bbmall_phone_pawn_center") "典当客服" else "寄售客服")+"："+keyValue
        }
}
