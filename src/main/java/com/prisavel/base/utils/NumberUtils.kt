package com.prisavel.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtils {

    /** Thousands separators and two decimals: 1234567.5 gives "1,234,567.50". */
    fun fmtMicrometer(value: Double): String = DecimalFormat("#,##0.00").format(value)

    /** [value] rounded half up to [scale] decimals, as plain text. */
    fun getRoundUp(value: String, scale: Int): String =
        BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
