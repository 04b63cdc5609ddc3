package com.prisavel.base.widget.editview.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts typed or pasted text only when it matches reg as a whole; anything else is dropped.
 */
class CommonFilter(reg: String) : InputFilter {

    private val regex = Regex(reg)

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end)
        return if (input.isEmpty() || regex.matches(input)) null else ""
    }
}
