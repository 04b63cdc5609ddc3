/*
 * Custom RelativeLayout that shows a title and a content text from an inflated binding. The title
 * and the content hint are read once, from XML attributes, at construction. Afterwards setTitle,
 * setContent or the content property can replace either text, and a null value always shows as
 * empty text.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.prisavel.base.kotlin.binding
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetCommonTextBinding

class CommonTextWidget(ctx: Context, attrs: AttributeSet?) : RelativeLayout(ctx, attrs) {
    private val binding: WidgetCommonTextBinding by binding(WidgetCommonTextBinding::inflate)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.cst)
        val title = array.getString(R.styleable.cst_zt_title)
        val hint = array.getString(R.styleable.cst_zt_hint)
        // Both strings are read before the TypedArray is recycled. A missing title falls back to
        // empty text, while a missing hint stays null.
        array.recycle()
        binding.vTvTitle.text = title ?: ""
        binding.vTvContent.hint = hint
    }

    fun setContent(text: String?) {
        binding.vTvContent.text = text ?: ""
    }

    /**
     * Property form of setContent; callers use both.
     */
    var content: String? = null
        /**
         * JvmName renames the setter because its default JVM name, setContent(String), would clash
         * with the method above.
         */
        @JvmName("putContent") set(text) {
            field = text
            setContent(text)
        }

    fun setTitle(text: String?){
        binding.vTvTitle.text = text ?: ""
    }
}
