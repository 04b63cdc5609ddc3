/*
 * Shows a title above a content value in a vertical layout. The title is read once from XML
 * attributes, and the content is set later through a property; both show a fixed placeholder text
 * when null.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prisavel.base.kotlin.binding
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetItemTextBinding

class ItemTextWidget(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    private val binding by binding(WidgetItemTextBinding::inflate)

    init {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.cst)
        with(array) {
            binding.vTvTitle.text = getString(R.styleable.cst_zt_title) ?: "未填写"
            // Returns the TypedArray to the pool, so it must come after the last attribute read.
            recycle()
        }
    }

    var content: String? = null
        set(text) {
            field = text
            binding.vTvContent.text = text ?: "未填写"
        }
}
