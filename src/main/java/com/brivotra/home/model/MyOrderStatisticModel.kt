/*
 * Wraps one nullable, mutable list of OrderLabelModel, null by default and reassignable.
 */
package com.brivotra.home.model

data class MyOrderStatisticModel(
    var orderStatisticsBaseVOList: MutableList<OrderLabelModel>? = null
)
