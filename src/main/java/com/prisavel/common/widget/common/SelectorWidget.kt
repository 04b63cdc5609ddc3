/*
 * A labelled selection row with a title, a content text whose hint is built from the title, a flag
 * text used for prompts, and an arrow whose visibility follows whether a click handler is set. The
 * title comes from the cst styleable in XML. setContent, setPrompt and setItemClick then change
 * the texts and visibilities.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetSelectorBinding

class SelectorWidget(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    private var onclick: ((Int) -> Unit)? = null

    private val binding by binding(WidgetSelectorBinding::inflate)

    init {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.cst)
        val title = array.getString(R.styleable.cst_zt_title)
        array.getInt(R.styleable.cst_zt_type, 1)
        array.recycle()

        // The hint is set only here, so a later setTitle changes the label but not the hint.
        binding.vTvTitle.text = title
        binding.vTvContent.hint = "请选择$title"
    }

    fun setContent(text: String?) {
        binding.vTvContent.text = text
        // Null or empty text clears the content but leaves the flag and title visibility
        // unchanged.
        if (!text.isNullOrEmpty()) {
            BaseUtils.setVisible(binding.vTvFlag, 0)
            BaseUtils.setVisible(binding.vTvTitle, 1)
        }
    }

    fun setTitle(title: String?) {
        binding.vTvTitle.text = title
    }

    fun setPrompt(text: String?) {
        BaseUtils.setVisible(binding.vTvFlag, 1)
        binding.vTvFlag.text = text
    }

    fun setItemClick(onclick: ((View) -> Unit)? = null) {
        if (onclick == null) {
            RxClick.click(binding.vWidgetSelector, null)
            BaseUtils.setVisible(binding.vIvEnter, -1)
        } else {
            RxClick.click(binding.vWidgetSelector, onclick)
            BaseUtils.setVisible(binding.vIvEnter, 1)
        }
    }

    fun getText(): String {
        // Reads the entered text, never the hint, so an unset row returns an empty string.
        return binding.vTvContent.text.toString().trim()
    }
}
