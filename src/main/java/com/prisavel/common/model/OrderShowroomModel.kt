/*
 * Holds one flat record of nullable fields, with no behaviour beyond what a Kotlin data class
 * generates: equals, hashCode, toString, copy and componentN over every constructor property. Some
 * values come in pairs, an Int code beside a String name such as status and statusName, and
 * nothing here keeps each pair in step.
 */
package com.prisavel.common.model

/**
 * Every parameter defaults to null, so the class can be built with no arguments and then filled
 * field by field; noticeStatus alone is a val, so after construction it changes only through copy.
 */
data class OrderShowroomModel(
    var addTime: String? = null,
    var amount: String? = null,
    var arrivarRecord: String? = null,
    var cancelReason: Int? = null,
    var appointDate: String? = null,
    var appointTime: String? = null,
    var cancelRemark: String? = null,
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var connectRecord: String? = null,
    var productPic: String? = null,
    var finishTime: String? = null,
    var goodsId: Int? = null,
    var goodsName: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var goodsUrl: String? = null,
    var nickname: String? = null,
    var operatorId: Int? = null,
    var operatorName: String? = null,
    var productId: Int? = null,
    var productModule: Int? = null,
    var productModuleName: String? = null,
    var productName: String? = null,
    var receiptUrl: String? = null,
    var reserveSn: String? = null,
    var sex: Int? = null,
    var sexName: String? = null,
    var showroomId: Int? = null,
    var showroomName: String? = null,
    var showroomPhone: String? = null,
    var status: Int? = null,
    var statusName: String? = null,
    var telephone: String? = null,
    var trademarkId: Int? = null,
    var trademarkLogo: String? = null,
    var trademarkName: String? = null,
    var type: Int? = null,
    var typeName: String? = null,
    val noticeStatus: String? = null
)
