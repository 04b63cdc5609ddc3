/*
 * A text button that counts down after start. It disables itself, shows the remaining count on
 * each Operator.interval tick, and after the last tick restores its layout text and re-enables
 * through stop. stop also runs on detach, so the subscription ends with the view.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.prisavel.base.rxjava.Operator
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.shape.view.ShapeTextView
import com.prisavel.common.R
import io.reactivex.rxjava3.disposables.Disposable

class VerCodeWidget(val ctx: Context, attrs: AttributeSet?) : ShapeTextView(ctx, attrs) {

    private var observable: Disposable? = null
    private var isLine = false
    private var defText: String = ""
    private var len: Int = 0

    init {
        // Captured once here, before any countdown text can replace it.
        defText = text.toString()
        textColorBuilder //enable,normal color
            .setTextColor(BaseUtils.getColor(R.color.black))
            .setTextDisabledColor(BaseUtils.getColor(R.color.cl_999999)).intoTextColor()
        len = 60
    }

    /**
     * Passing false only records the flag, and any underline already applied stays.
     */
    fun setLine(isLine: Boolean = false) {
        this.isLine = isLine
        if (isLine) {
            paint.isAntiAlias = true
            paint.flags = Paint.UNDERLINE_TEXT_FLAG;
        }
    }

    fun start() {
        isEnabled = false
        len = 60
        if (isLine) {
            paint.isAntiAlias = true
            paint.flags = Paint.UNDERLINE_TEXT_FLAG;
        }
        // Each tick shows len and then decrements it, so the first tick shows 60 and the sixtieth
        // shows 1. len then hits 0 and the default text returns at once.
        observable = Operator.interval(1) {
            text = "${len}后重新发送验证码"
            len--
            if (len == 0) {
                len = 60
                text = defText
                stop()
            }
        }
    }

    fun stop() {
        // The line style that setLine and start set is left in place.
        isEnabled = true
        observable?.dispose()
        observable = null
    }

    override fun onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow()
    }
}
