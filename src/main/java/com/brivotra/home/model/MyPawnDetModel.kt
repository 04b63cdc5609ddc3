/*
 * Holds the details of one pledged order, with every field nullable and defaulting to null, so an
 * instance can be built with any subset of values. Two nested lists carry related FlowRecordModel
 * and PawnDetailModel records. Three helper methods read the stored fields without changing them:
 * one tests the borrow type, and two join location parts into display strings where a missing part
 * becomes empty.
 */
package com.brivotra.home.model

/**
 * 质押的订单
 */
data class MyPawnDetModel(
    val actualUsedLimit: String? = null,
    val addTime: String? = null,
    val advanceRedeemStipulation: String? = null,
    val borrowDays: String? = null,
    val borrowType: Int? = null,
    val complexPayWay: String? = null,
    val customerAddress: String? = null,
    val customerArea: String? = null,
    val inPawnAmount: String? = null,
    val serviceOrderStatusName: String? = null,
    val customerAreaNo: String? = null,
    val customerCity: String? = null,
    val customerCityNo: String? = null,
    val customerId: String? = null,
    val customerIdCard: String? = null,
    val customerMobile: String? = null,
    val customerName: String? = null,
    val appUserPhone: String? = null,
    val customerProvince: String? = null,
    val customerProvinceNo: String? = null,
    val advanceRedeemStipulationName: String? = null,
    val deptId: String? = null,
    val pawnTickets: List<FlowRecordModel>? = null,
    val deptName: String? = null,
    val discountRate: String? = null,
    val downloadUrl: String? = null,
    val firstMonthDiscountRate: String? = null,
    val id: String? = null,
    val interestPayWay: String? = null,
    val interestPayWayName: String? = null,
    val complexPayWayName: String? = null,
    val isFirstMonthDiscountRate: Boolean? = null,
    val maxCreditAmount: String? = null,
    val maxPrincipalAmount: String? = null,
    val monthComplexRate: String? = null,
    val monthInterestRate: String? = null,
    val offlineContractNo: String? = null,
    val orderNo: String? = null,
    val otherDesc: String? = null,
    val pawnEndDate: String? = null,
    val pawnName: String? = null,
    val pawnStartDate: String? = null,
    val pawnTotalAmount: String? = null,
    val pledgeType: String? = null,
    val productType: String? = null,
    val regionArea: String? = null,
    val regionAreaId: String? = null,
    val regionCity: String? = null,
    val regionCityId: String? = null,
    val regionMobile: String? = null,
    val salesman: String? = null,
    val salesmanId: String? = null,
    val serviceOrderCarPledgeList: List<PawnDetailModel>? = null,
    val serviceOrderName: String? = null,
    val serviceOrderStatus: Int? = null,
    val signStep: String? = null,
    val updateTime: String? = null,
    val viewUrl: String? = null,
) {
    // True only when borrowType is exactly 1, so a null or any other value gives false.
    fun isPtDk(): Boolean {
        return borrowType == 1
    }

    fun getAddress(): String {
        // Joins the customer's province, city and area with no separator, and a null part adds
        // nothing; for example "P", null and "A" give "PA", and all null give an empty string.
        return (customerProvince ?: "") + (customerCity ?: "") + (customerArea ?: "")
    }

    fun getArea(): String {
        // Uses the region fields rather than the customer ones, so it can differ from getAddress;
        // the null handling is the same, and with both parts null the result is empty.
        return (regionCity ?: "") + (regionArea ?: "")
    }
}
