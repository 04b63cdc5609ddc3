/*
 * An EditText with presets that each set a key listener, input type or length filter for one kind
 * of input, plus checks that read the text with spaces removed. The presets overwrite the same
 * properties, so the last one applied wins.
 */
package com.prisavel.base.widget.editview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import com.prisavel.base.R
import com.prisavel.base.utils.BankCardUtil
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.editview.filter.CommonFilter

class SuperEditView(val ctx: Context, attrs: AttributeSet?) : EditText(ctx, attrs) {

    /**
     * Turning all three off stops the field from taking focus or clicks, so it cannot be edited.
     */
    fun setCanEdit(isEdit: Boolean) {
        isFocusable = isEdit
        isFocusableInTouchMode = isEdit
        isClickable = isEdit
    }


    fun setDigits(digits: String) {
        inputType = InputType.TYPE_CLASS_DATETIME
        keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun setPwd() {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    fun setPhone() {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance(BaseUtils.getString(R.string.digit_number_no))
        setMaxLength(13)
        BankCardUtil.bind(this).setMobile()
    }

    /**
     * Removes every space, not only those at the ends, so isEmpty, isPhone and isCard count only
     * non-space characters.
     */
    fun content(): String {
        return text.toString().trim().replace(" ", "");
    }

    fun isEmpty(): Boolean {
        return content().isEmpty();
    }

    fun setCardId() {
        keyListener = DigitsKeyListener.getInstance(BaseUtils.getString(R.string.digit_number_english))
        setMaxLength(22)
        BankCardUtil.bind(this).setIdCard()
    }

    fun setNumberPoint() {
        keyListener = DigitsKeyListener.getInstance(BaseUtils.getString(R.string.digit_number))
    }

    fun setNumber() {
        keyListener = DigitsKeyListener.getInstance(BaseUtils.getString(R.string.digit_number_english))
    }

    /**
     * Replaces the whole filter array, dropping any filter from setFiltersReg; setFiltersReg
     * likewise drops this length limit.
     */
    fun setMaxLength(max: Int) {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
    }

    fun isPhone(): Boolean {
        return content().length >= 11
    }

    fun isCard(): Boolean {
        return content().length >= 18
    }

    fun setFiltersReg(reg: String?) {
        // A null pattern leaves the current filters unchanged.
        reg ?: return
        filters = arrayOf<InputFilter>(CommonFilter(reg))
    }
}
