package com.prisavel.base.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * On/off switch whose thumb slides between states. The listener hears every change, by tap or by
 * setOn.
 */
class AnimSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {

    fun setOn(isOn: Boolean) {
        isChecked = isOn
    }

    fun isOn(): Boolean = isChecked

    fun setOnSwitchStateChangeListener(listener: (isOn: Boolean) -> Unit) {
        setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
    }
}
