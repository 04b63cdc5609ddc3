package com.prisavel.base.widget.shape.view

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

class ShapeEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    private var counterWatcher: TextWatcher? = null

    /**
     * Limits the text to max characters and shows "length/max" in counter. A later call replaces
     * the earlier counter.
     */
    fun setMaxText(counter: TextView, max: Int) {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
        counterWatcher?.let { removeTextChangedListener(it) }
        counterWatcher = doAfterTextChanged { counter.text = "${it?.length ?: 0}/$max" }
        counter.text = "${length()}/$max"
    }
}
