package com.prisavel.base.widget.textview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

open class LineTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    /**
     * Sets the text with a line through it (type 0) or under it (any other type).
     */
    fun setText(text: String, type: Int) {
        this.text = text
        paintFlags = (paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG or Paint.UNDERLINE_TEXT_FLAG).inv()) or if (type == 0) Paint.STRIKE_THRU_TEXT_FLAG else Paint.UNDERLINE_TEXT_FLAG
    }
}
