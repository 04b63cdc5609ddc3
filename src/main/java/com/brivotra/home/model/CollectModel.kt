/*
 * Holds one goods record as nullable fields that all default to null, so any of them may be
 * absent. Statuses come as an Int code beside a name string, and both prices are kept as strings.
 */
package com.brivotra.home.model

/**
 * As a data class, equals, hashCode and copy cover all fourteen fields.
 */
data class CollectModel(
    val goodsSn: String? =  null,
    val goodsStatus : Int? =  null,
    val goodsStatusName : String? =  null,
    val collectStatus : Int? = null,
    val collectStatusName : String? = null,
    val id : String? = null,
    val name : String? = null,
    val picUrl : String? = null,
    val platformPrice : String? = null,
    val retailPrice : String? = null,
    val trademarkId : String? = null,
    val trademarkName : String? = null,
    val userId : String? = null,
    val valueId : String? = null
)
