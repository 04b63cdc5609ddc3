package com.prisavel.base.widget.editview.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would leave more than one decimal point or more than digits digits after
 * it.
 */
class DecimalPointInputFilter(private val digits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val point = result.indexOf('.')
        return if (point >= 0 && (point != result.lastIndexOf('.') || result.length - point - 1 > digits)) "" else null
    }
}
