package com.prisavel.base.rxbus

/**
 * Marks onRxMainThread with the RxBus codes it receives; value and codes are both read.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RxBusType(vararg val value: Int, val codes: IntArray = [])
