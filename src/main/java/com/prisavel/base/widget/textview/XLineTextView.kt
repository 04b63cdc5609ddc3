package com.prisavel.base.widget.textview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

/**
 * LineTextView that always strikes its text through (old prices).
 */
class XLineTextView(context: Context, attrs: AttributeSet?) : LineTextView(context, attrs) {

    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
