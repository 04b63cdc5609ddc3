package com.prisavel.base.utils

import android.os.Build
import com.prisavel.base.cache.MMKVUtils
import java.util.UUID

object SystemUtils {

    @get:JvmName("deviceBrand")
    val deviceBrand: String get() = Build.BRAND

    fun getDeviceBrand(): String = deviceBrand

    /** The brand in lower case, e.g. "xiaomi", "huawei". */
    fun getDeviceBrandType(): String = deviceBrand.lowercase()

    fun getSystemModel(): String = Build.MODEL

    fun getOS(): String = "Android ${Build.VERSION.RELEASE}"

    /** A random id made on first use and kept in the cache, so it stays the same for this install. */
    fun getUUID(): String = MMKVUtils.getVal().getString("uuid").ifEmpty {
        UUID.randomUUID().toString().also { MMKVUtils.getVal().put("uuid", it) }
    }
}
