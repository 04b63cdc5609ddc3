/*
 * Wraps a search input whose hint comes from the zt_hint attribute and forwards each text change
 * to a listener set through setTextChanged. The zt_type value is read into type, but nothing here
 * acts on it.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetCommonSearchBinding

class CommonSearchWidget(ctx: Context, attrs: AttributeSet?) : RelativeLayout(ctx, attrs) {

    private val binding by binding(WidgetCommonSearchBinding::inflate)

    var type = 1

    private var textChanged: ((String) -> Unit)? = null

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.cst)
        val myHint = attr.getString(R.styleable.cst_zt_hint)
        type = attr.getInt(R.styleable.cst_zt_type, 1)
        attr.recycle()

        binding.apply {
            if (!myHint.isNullOrEmpty()) vEtInput.hint = myHint

            RxClick.afterTextChanged(vEtInput) {
                textChanged?.invoke(vEtInput.content())
            }
        }
    }

    /**
     * Passing null, or no argument, removes the listener; changes made while it is null are not
     * replayed.
     */
    fun setTextChanged(textChanged: ((String) -> Unit)? = null) {
        this.textChanged = textChanged
    }
}
