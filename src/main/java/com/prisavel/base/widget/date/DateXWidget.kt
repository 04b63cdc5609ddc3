/*
 * Shows a bottom popup with year, month and day wheel pickers plus a fixed two-entry list.
 * initialize fills them in order, selects today's date and chains selection listeners so that
 * changing the year or month rebuilds the dependent lists through createMonth and createDay. The
 * confirm button reads the pickers through year, month and day, which strip the unit suffix. It
 * passes those parts and a dashed date string to the callback stored by setLeftClick, then
 * dismisses.
 */
package com.prisavel.base.widget.date

import android.content.Context
import com.prisavel.base.R
import com.prisavel.base.databinding.WidgetDateXBinding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.DateUtils
import com.prisavel.base.widget.popup.BottomPopupView

open class DateXWidget(ctx: Context) : BottomPopupView<WidgetDateXBinding>(ctx) {
    private var onClick: ((year: String, month: String, day: String, position: String, date: String) -> Unit)? =
        null

    override fun onCreateViewBinding(): WidgetDateXBinding {
        return createBinding(WidgetDateXBinding::inflate)
    }

    /**
     * Centre of the year range built by createYear, not the selected year; initialize overwrites
     * it with the current year before the list is built.
     */
    var year: Int = 1990

    override fun initialize() {
        binding?.run {
            setBackgroundColor(BaseUtils.getColor(R.color.white))
            year = DateUtils.curYear
            val month = DateUtils.curMonth
            val day = DateUtils.curDay
            vPvFirst.setData(createYear())
            vPvFirst.setSelected(year.toString() + "年");
            // A new year rebuilds the month list and then the day list for the new year.
            vPvFirst.setOnSelectListener { _, _ ->
                vPvSec.setData(createMonth())
                vPvThird.setData(createDay())
            };
            vPvSec.setData(createMonth());
            vPvSec.setSelected(month.toString() + "月");
            vPvSec.setOnSelectListener { _, _ -> vPvThird.setData(createDay()) };
            // Month data must already be set here, since createDay parses the current month item
            // and fails on a null item.
            vPvThird.setData(createDay());
            vPvThird.setSelected(day.toString() + "日");

            vPvRc.setData(listOf("上午", "下午"))
            vPvRc.setIsLoop(false)

            //取消或者确定
            RxClick.click(vTvCancel) { dismiss() }
            // The local year below shadows the field, so the method is called through the outer
            // this to read the picker.
            RxClick.click(vTvDecide) {
                val year = this@DateXWidget.year();
                val month = this@DateXWidget.month();
                val day = this@DateXWidget.day();
                val position = vPvRc.currentItem;
                // Example: year 2024, month 3 and day 7 give the date string 2024-03-07.
                onClick?.invoke(
                    year,
                    month,
                    day,
                    position,
                    year + "-" + change(month) + "-" + change(day)
                );
                dismiss();
            }
        }
    }

    /**
     * Pads a value below 10 with one leading zero, so 7 becomes 07 while 12 stays as it is; text
     * that is not a number is treated as 0 and also gets the prefix.
     */
    private fun change(type: String?): String {
        return if (type?.toIntOrNull() ?: 0 < 10) "0" + type else type ?: "";
    }


    fun setLeftClick(onClick: (year: String, month: String, day: String, position: String, date: String) -> Unit): DateXWidget {
        this.onClick = onClick
        return this
    }

    //当年月变化的时候 创建当月的日期
    private var dayData: MutableList<String?>? = null
    fun createDay(): List<String?>? {
        binding?.run {
            dayData = java.util.ArrayList<String?>()
            dayData?.clear()
            val curItem = vPvFirst.currentItem;
            // Each label is parsed back by removing its suffix, so the entries built by createYear
            // and createMonth must keep that suffix format.
            val i = curItem!!.replace("年", "").toInt();
            val msg = vPvSec.currentItem;
            val i2 = msg!!.replace("月", "").toInt();
            //创建这个月份的日期
            val monthDays = DateUtils.getMonthDays(i, i2)
            for (i1 in 1..monthDays) {
                dayData?.add(i1.toString() + "日")
            }
        }
        return dayData
    }

    private var yearData: MutableList<String?>? = null
    fun createYear(): List<String?>? {
        yearData = java.util.ArrayList<String?>()
        yearData?.clear()
        // Inclusive range of 301 years, for example 1874 to 2174 when year is 2024.
        for (i in (year - 150)..year + 150) {
            //循环添加年
            yearData?.add(i.toString() + "年")
        }
        return yearData
    }

    private var monthData: MutableList<String?>? = null
    fun createMonth(): List<String?>? {
        monthData = java.util.ArrayList<String?>()
        monthData?.clear()
        for (i in 1..12) {
            //循环添加月
            monthData?.add(i.toString() + "月")
        }
        return monthData
    }

    fun year(): String {
        binding?.let {
            val curItem = it.vPvFirst.currentItem;
            return curItem.replace("年", "")
        }
        // Fallback when the binding is null; month and day likewise return 1.
        return "1780"

    }

    fun month(): String {
        binding?.let {
            val curItem = it.vPvSec.currentItem;
            return curItem.replace("月", "")
        }
        return "1"
    }

    fun day(): String {
        binding?.let {
            val curItem = it.vPvThird.currentItem;
            return curItem.replace("日", "")
        }
        return "1"

    }
}
