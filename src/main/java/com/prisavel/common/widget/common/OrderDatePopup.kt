/*
 * Shows a bottom popup for picking a day, from today up to fifteen days ahead, and a time slot for
 * that day, then reports both through a callback. The left adapter builds its day items once, when
 * it is constructed. Clicking a day rebuilds the right adapter's slots for that position and
 * clears the slot selection. Clicking a slot passes the selected day item and the slot text to the
 * popup's callback and dismisses the popup. setXSelected can preselect a day by its shown text,
 * and a slot.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.DateUtils
import com.prisavel.base.widget.popup.BottomPopupView
import com.prisavel.common.databinding.AdapterOrderDateLeftBinding
import com.prisavel.common.databinding.AdapterOrderDateRightBinding
import com.prisavel.common.databinding.PopupOrderDateBinding
import com.prisavel.common.model.ItemModel
import java.util.Calendar

class OrderDatePopup(val ctx: Context) : BottomPopupView<PopupOrderDateBinding>(ctx) {

    override fun onCreateViewBinding(): PopupOrderDateBinding {
        return createBinding(PopupOrderDateBinding::inflate)
    }


    inner class OrderDateLeftAdapter : BindingAdapter<AdapterOrderDateLeftBinding, ItemModel>() {

        /**
         * Builds one item per day from today to the date fifteen days ahead. Only the month
         * numbers are compared: if they match, one loop runs; otherwise it runs to the end of this
         * month, then from 1 to the end day of the next month, using that month's own year.
         * Example: today is the 20th of a 31-day month and the end date is the 5th: the items are
         * 20..31 and then 1..5, seventeen items.
         */
        init {
            DateUtils.getDateDifToday(0)
            val em = DateUtils.getDateDifToday(15)
            val y = DateUtils.curYear
            var cm = DateUtils.curMonth
            var cd = DateUtils.curDay
            val er = Calendar.getInstance()
            er.time = em
            val ey = er.get(Calendar.YEAR)
            val eme = er.get(Calendar.MONTH) + 1
            val ed = er.get(Calendar.DAY_OF_MONTH)
            if (cm == eme) {
                for (item in cd..ed) {
                    val m = ItemModel()
                    m.showValue = "${cm}月${DateUtils.toChange(item)}日"
                    m.value = DateUtils.setFormat(y, cm, item)
                    add(m)
                }
            } else {
                val d = DateUtils.getMonthDays(y, cm)
                for (item in cd..d) {
                    val m = ItemModel()
                    m.showValue = "${cm}月${DateUtils.toChange(item)}日"
                    m.value = DateUtils.setFormat(y, cm, item)
                    add(m)
                }
                for (item in 1..ed) {
                    val m = ItemModel()
                    m.showValue = "${eme}月${DateUtils.toChange(item)}日"
                    m.value = DateUtils.setFormat(ey, eme, item)
                    add(m)
                }
            }

            // At or after 17:00 today is dropped, so position 0 becomes tomorrow; notifyData
            // filters slots by the clock only while the hour is below 17.
            if (DateUtils.curHour >= 17) {
                remove(0)
            }
        }

        private var onclick: ((Int, ItemModel) -> Unit)? = null
        fun setItemClick(onclick: (Int, ItemModel) -> Unit) {
            this.onclick = onclick
        }

        /**
         * 当前选择项
         */
        var index: Int = 0

        /**
         * 获取当前选中项
         */
        fun selected(): ItemModel {
            // index must lie within data.
            return data[index]
        }

        fun setXIndex(index: Int) {
            this.index = index
            notifyChanged()
        }

        override fun onCreateViewBinding(parent: ViewGroup): AdapterOrderDateLeftBinding {
            return inflateBinding(AdapterOrderDateLeftBinding::inflate, parent)
        }

        override fun bindData(holder: BindingVH<AdapterOrderDateLeftBinding>, position: Int, model: ItemModel) {
            holder.binding?.apply {
                vTvContent.isSelected = (index == position)
                vTvContent.text = model.showValue
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel) {
            // Re-clicking the current day neither redraws nor fires the callback.
            if (index == pos) return
            setXIndex(pos)
            this@OrderDateLeftAdapter.onclick?.invoke(pos, model)

        }
    }

    inner class OrderDateRightAdapter : BindingAdapter<AdapterOrderDateRightBinding, String>() {


        /**
         * 当前选择项
         */
        private var index: Int = -1

        /**
         * The full slot list, used for every day except a filtered today.
         */
        val times by lazy {
            mutableListOf<String>("8:30-10:00", "10:00-11:30", "13:30-15:00", "15:00-17:00")
        }

        fun setXIndex(index: Int) {
            this.index = index
            notifyChanged()
        }

        /**
         * index is a position in the left list. Before 17:00, position 0 (today) or -1 (no day
         * matched) keeps a slot only while its end hour has not been reached. Example: at 10:45
         * the 8:30 slot is dropped, and 10:00-11:30 (hour 10 < 11) plus both afternoon slots
         * remain, three in all.
         */
        fun notifyData(index: Int) {
            clear()
            val hour = DateUtils.curHour
            val minute = DateUtils.curMinute
            if (hour < 17 && index <= 0) {
                if (hour < 10) add("8:30-10:00")
                if (hour < 11 || (hour == 11 && minute < 30)) add("10:00-11:30")
                if (hour < 15) add("13:30-15:00")
                if (hour < 17) add("15:00-17:00")
            } else addAll(times)
        }

        override fun onCreateViewBinding(parent: ViewGroup): AdapterOrderDateRightBinding {
            return inflateBinding(AdapterOrderDateRightBinding::inflate, parent)
        }

        override fun bindData(holder: BindingVH<AdapterOrderDateRightBinding>, position: Int, model: String) {
            if (holder.binding == null) return
            holder.binding?.apply {
                vTvContent.isSelected = (index == position)
                vTvContent.text = model
                if (index == position) {
                    BaseUtils.setVisible(vIvSelector, 1)
                } else BaseUtils.setVisible(vIvSelector, -1)
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: String) {
            // Re-clicking the current slot does nothing.
            if (index == pos) return
            setXIndex(pos)
            this@OrderDateRightAdapter.onclick?.invoke(model)

        }

        private var onclick: ((String) -> Unit)? = null
        fun setItemClick(onclick: (String) -> Unit) {
            this.onclick = onclick
        }

    }

    /**
     * Created lazily, so setXSelected called before initialize builds and fills them.
     */
    private val mOrderDateLeftAdapter by lazy { OrderDateLeftAdapter() }
    private val mOrderDateRightAdapter by lazy { OrderDateRightAdapter() }

    override fun initialize() {
        binding?.apply {
            RxClick.click(vIvClose) {
                dismiss()
            }
            vRvLeft.adapter = mOrderDateLeftAdapter
            // The slot list changes with the day, so a slot index from the old list would point at
            // the wrong slot; -1 clears it.
            mOrderDateLeftAdapter.setItemClick { i, _ ->
                mOrderDateRightAdapter.notifyData(i)
                mOrderDateRightAdapter.setXIndex(-1)
            }
            // Fills slots only when empty, so slots prepared by setXSelected are not replaced.
            if (mOrderDateRightAdapter.data.isEmpty()) {
                mOrderDateRightAdapter.notifyData(mOrderDateLeftAdapter.index)
            }

            val size = mOrderDateLeftAdapter.data.size

            // Scrolls only for a valid position, since a preselected day may be anywhere in the
            // list.
            if (mOrderDateLeftAdapter.index in 0 until size) {
                vRvLeft.smoothScrollToPosition(mOrderDateLeftAdapter.index)
            }

            mOrderDateRightAdapter.setItemClick {
                // Reads the day from the left adapter at click time, so it reflects the latest day
                // choice.
                onclick?.invoke(mOrderDateLeftAdapter.selected(), it)
                dismiss()
            }

            vRvRight.adapter = mOrderDateRightAdapter
        }
    }


    private var onclick: ((ItemModel, String) -> Unit)? = null
    /**
     * Returns the popup so calls can be chained.
     */
    fun setItemClick(onclick: (ItemModel, String) -> Unit): OrderDatePopup {
        this.onclick = onclick
        return this
    }

    /**
     * date is matched against showValue. If it is not found, the day index stays as it was, but
     * the slots are built for -1, the today rule. A time that is null or not in the rebuilt list
     * gives -1, so no slot is selected.
     */
    fun setXSelected(date: String, time: String?): OrderDatePopup {
        val indexof = mOrderDateLeftAdapter.data.map { it.showValue }.indexOf(date)
        if (indexof >= 0) mOrderDateLeftAdapter.setXIndex(indexof)
        mOrderDateRightAdapter.notifyData(indexof)
        val indexof2 = mOrderDateRightAdapter.data.indexOf(time)
        mOrderDateRightAdapter.setXIndex(indexof2)
        return this
    }
}
