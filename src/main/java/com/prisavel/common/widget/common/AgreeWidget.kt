/*
 * Builds a vertical agreement row from an inflated binding. XML attributes set its title text and
 * colour scheme. A click anywhere on the row toggles the checkbox and then calls the caller's
 * handler. A TextSpan supplies the clickable agreement text.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetAgreeBinding

/**
 * desc ： 同意协议勾选
 */
class AgreeWidget(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private val viewBinding by binding(WidgetAgreeBinding::inflate)

    init {
        orientation = VERTICAL
        //标题
        val showTitle: String?
        //类型
        val type: Int

        //获取属性值
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.cst_agree)
        // A missing or empty title keeps the layout's default text, and type falls back to 0 when
        // the attribute is absent.
        showTitle = ta?.getString(R.styleable.cst_agree_zt_title)
        type = ta?.getInteger(R.styleable.cst_agree_zt_type, 0) ?: 0
        //回收
        ta?.recycle()

        //设置标题
        if (!showTitle.isNullOrEmpty()) {
            viewBinding.vTvContent.text = showTitle
        }

        // Only type 1 changes colours, tinting both the content text and the agreement text; any
        // other value keeps the layout's colours.
        if (type == 1) {
            BaseUtils.setTvColor(viewBinding.vTvContent, R.color.cl_1F2736)
            BaseUtils.setTvColor(viewBinding.vTvAgree, R.color.cl_1F2736)
        }
    }

    fun setContent(act: RxActivity, content: String?) {
    }

    /**
     * 设置选择状态
     */
    fun setCheck(isCheck: Boolean) {
        viewBinding.vCbSelected.isChecked = isCheck
    }

    /**
     * 返回是否选中
     */
    val isChecked get() = viewBinding.vCbSelected.isChecked

    /**
     * 添加选中
     */
    fun click(onclick: View.() -> Unit) {
        RxClick.click(this) {
            // The checkbox flips first, so the handler sees the new state through isChecked.
            viewBinding.vCbSelected.isChecked = !viewBinding.vCbSelected.isChecked
            onclick.invoke(it)
        }
    }

    /**
     * 设置点击事件
     */
    fun setSpan(textSpan: TextSpan?) {
        viewBinding.vTvAgree.apply {
            // LinkMovementMethod lets the click spans in the text respond to taps; a null span
            // clears the text.
            movementMethod = LinkMovementMethod.getInstance()
            text = textSpan?.getSpannable()
        }
    }
}
