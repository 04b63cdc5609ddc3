package com.prisavel.base.widget.date

import android.content.Context
import com.prisavel.base.utils.BaseUtils

/**
 * DateXWidget without the 上午/下午 column: year, month and day only.
 */
class DateWidget(ctx: Context) : DateXWidget(ctx) {

    override fun initialize() {
        super.initialize()
        BaseUtils.setVisible(binding?.vRcContent, -1)
    }

    /**
     * The confirm button passes year, month, day and the "yyyy-MM-dd" date.
     */
    fun setLeftClick(onClick: (year: String, month: String, day: String, date: String) -> Unit): DateWidget {
        setLeftClick { year, month, day, _, date -> onClick(year, month, day, date) }
        return this
    }
}
