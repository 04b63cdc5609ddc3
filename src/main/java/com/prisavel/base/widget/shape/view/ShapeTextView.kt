package com.prisavel.base.widget.shape.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView

open class ShapeTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    val textColorBuilder = TextColorBuilder(this)

    /**
     * Collects the enabled and disabled text colors; intoTextColor applies them as one ColorStateList.
     */
    class TextColorBuilder(private val view: TextView) {
        private var textColor = view.currentTextColor
        private var disabledColor = textColor

        fun setTextColor(color: Int): TextColorBuilder {
            textColor = color
            return this
        }

        fun setTextDisabledColor(color: Int): TextColorBuilder {
            disabledColor = color
            return this
        }

        fun intoTextColor() {
            view.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                    intArrayOf(disabledColor, textColor)
                )
            )
        }
    }
}
