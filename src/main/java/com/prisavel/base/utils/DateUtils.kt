package com.prisavel.base.utils

import java.util.Calendar
import java.util.Date

object DateUtils {

    private fun now(field: Int): Int = Calendar.getInstance().get(field)

    val curYear: Int get() = now(Calendar.YEAR)

    /** 1..12 */
    val curMonth: Int get() = now(Calendar.MONTH) + 1

    val curDay: Int get() = now(Calendar.DAY_OF_MONTH)

    @get:JvmName("curHour")
    val curHour: Int get() = now(Calendar.HOUR_OF_DAY)

    val curMinute: Int get() = now(Calendar.MINUTE)

    fun getCurHour(): Int = curHour

    /** The date [days] days from now. */
    fun getDateDifToday(days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    /** Number of days in [month] (1..12) of [year]. */
    fun getMonthDays(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** Two digits: 5 gives "05". */
    fun toChange(value: Int): String = String.format("%02d", value)

    /** "yyyy-MM-dd" */
    fun setFormat(year: Int, month: Int, day: Int): String = "$year-${toChange(month)}-${toChange(day)}"

    /** Remaining time as "mm:ss". */
    fun getTimeString(millis: Long): String {
        val time = getTimeStringSpit(millis)
        return "${toChange(time[0]!!)}:${toChange(time[1]!!)}"
    }

    /** Splits [millis] into whole minutes (key 0) and the seconds left over (key 1). */
    fun getTimeStringSpit(millis: Long): Map<Int, Int> {
        val seconds = millis / 1000
        return mapOf(0 to (seconds / 60).toInt(), 1 to (seconds % 60).toInt())
    }
}
