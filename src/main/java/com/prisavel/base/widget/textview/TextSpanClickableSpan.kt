/*
 * Runs the given callback when the span is clicked and draws its text in
 * BaseUtils.getColor(color), underlined only when isLine is true.
 */
package com.prisavel.base.widget.textview

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.prisavel.base.utils.BaseUtils

class TextSpanClickableSpan(
    private val action: () -> Unit,
    private val color: Int,
    private val isLine: Boolean
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = BaseUtils.getColor(color)
        ds.isUnderlineText = isLine
    }
}
