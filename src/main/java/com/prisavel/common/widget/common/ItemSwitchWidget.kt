/*
 * A vertical row that pairs a title, taken from the cst_zt_title attribute or from setTitle, with
 * a switch view. Its state and change callback are passed straight through to the switch.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prisavel.base.kotlin.binding
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetItemSwitchBinding

/**
 * 带标题的开关控件
 * */
class ItemSwitchWidget(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    private val binding: WidgetItemSwitchBinding by binding(WidgetItemSwitchBinding::inflate)

    var type: Int = 1

    init {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.cst)
        val title = array.getString(R.styleable.cst_zt_title)
        array.recycle()
        binding.apply {
            vTvTitle.text = title
        }
    }

    fun setTitle(text: String?) {
        binding.apply {
            vTvTitle.text = text
        }
    }

    /**
     * Setting and reading the state both go directly to the inner switch, so no copy of the state
     * is kept here.
     */
    fun setOn(isOn: Boolean) {
        binding.vWidgetSwitch.setOn(isOn)
    }

    fun isOn() = binding.vWidgetSwitch.isOn()

    /**
     * Forwards each state change reported by the switch to the given callback, along with the new
     * on value.
     */
    fun setOnSwitchStateChangeListener(view: (isOn: Boolean) -> Unit) {
        binding.vWidgetSwitch.setOnSwitchStateChangeListener { isOn ->
            view(isOn)
        }
    }


}
