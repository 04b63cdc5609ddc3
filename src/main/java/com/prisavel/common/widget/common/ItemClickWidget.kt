/*
 * A vertical row view whose title and display type come from the cst styleable attributes, with
 * the type defaulting to 1. The type only changes the visibility of the arrow, header image,
 * content text and news view. The header image is loaded through GlideUtils, and the content is
 * read and written as plain text.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prisavel.base.kotlin.binding
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetItemClickBinding

/**
 * 可点击控件
 * type 1:隐藏箭头和头像 2：隐藏头像 3：显示箭头和头像、隐藏内容 4：隐藏头像、显示消息
 * */
class ItemClickWidget(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    private val binding: WidgetItemClickBinding by binding(WidgetItemClickBinding::inflate)

    var type: Int = 1

    init {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.cst)
        val title = array.getString(R.styleable.cst_zt_title)
        // Read before recycle, since a TypedArray must not be used after it is recycled.
        type = array.getInt(R.styleable.cst_zt_type, 1)
        array.recycle()
        binding.apply {
            vTvTitle.text = title
        }
        setItemType(type)
    }

    fun setTitle(text: String?) {
        binding.apply {
            vTvTitle.text = text
        }
    }

    /**
     * Only touches the views named in each case and neither resets the others nor updates the type
     * property. For example, calling 2 after 1 leaves the arrow as case 1 set it. Unknown values
     * change nothing.
     */
    fun setItemType(type: Int) {
        when (type) {
            1 -> {
                binding.apply {
                    BaseUtils.setVisible(vIvEnter, -1)
                    BaseUtils.setVisible(vIvIcon, -1)
                }
            }
            2 -> {
                binding.apply {
                    BaseUtils.setVisible(vIvIcon, -1)
                }
            }
            3 -> {
                binding.apply {
                    BaseUtils.setVisible(vIvEnter, 1)
                    BaseUtils.setVisible(vIvIcon, 1)
                    BaseUtils.setVisible(vTvContent, -1)
                }
            }
            4 -> {
                binding.apply {
                    BaseUtils.setVisible(vIvIcon, -1)
                    BaseUtils.setVisible(vSvNews, 1)
                }
            }
        }
    }

    /**
     * Loads a circular image, falling back to the default header drawable unless another
     * placeholder is given.
     */
    fun loadHeader(url: String?, placeholder: Int = R.drawable.ic_defalut_header) {
        GlideUtils.loadCircle(binding.vIvIcon, url, placeholder)
    }

    fun setContent(text: String?) {
        binding.vTvContent.text = text
    }

    /**
     * Returns an empty string when the text is null.
     */
    fun getContent(): String {
        return binding.vTvContent.text?.toString() ?: ""
    }
}
