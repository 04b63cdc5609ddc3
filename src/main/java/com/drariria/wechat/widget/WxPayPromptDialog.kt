/*
 * Payment prompt dialog built on BaseDialog, with a prompt text, a tips text and two buttons.
 * initView wires each button through RxClick to run its stored callback and then dismiss. The
 * setters return the dialog itself so calls can be chained, and they write straight into the
 * binding views. When binding is null they do nothing. Callbacks are read at click time, so they
 * may be set before or after initView.
 */
package com.drariria.wechat.widget

import android.content.Context
import com.prisavel.base.base.widget.BaseDialog
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.textview.TextSpan
import com.drariria.wechat.databinding.DialogWxpayPromptBinding

/**
 * 描述 : 支付提示弹窗
 */
class WxPayPromptDialog(context: Context) : BaseDialog<DialogWxpayPromptBinding>(context) {
    /**
     * A null listener means the left button only dismisses.
     */
    var leftListener: (() -> Unit)? = null
    var rightListener: (() -> Unit)? = null

    override fun initView(context: Context?) {
        setAttr(0.3f)
        binding?.let {
            //按钮点击事件
            RxClick.click(it.vTvCancel) {
                // The callback runs first, then every left click closes the dialog.
                leftListener?.invoke()
                dismiss()
            }
            RxClick.click(it.vTvOk) {
                rightListener?.invoke()
                dismiss()
            }
        }
    }

    fun isSingle():WxPayPromptDialog{
        BaseUtils.setVisible(binding?.vTvCancel, -1)
        return this
    }

    fun setContent(context: String?): WxPayPromptDialog {
        binding?.let { it.vTvPrompt.text = context }
        return this
    }

    fun setTips(tips: String?): WxPayPromptDialog {
        binding?.let { it.vTvtips.text = tips }
        return this
    }

    fun setContentColor(color: Int): WxPayPromptDialog {
        BaseUtils.setTvColor(binding?.vTvPrompt, color)
        return this
    }

    fun setContentSize(size: Int): WxPayPromptDialog {
        BaseUtils.setTvSize(binding?.vTvPrompt, size)
        return this
    }

    fun setTextSpan(textSpan: TextSpan): WxPayPromptDialog {
        // This shares vTvPrompt with setContent, so whichever is called last sets the text.
        binding?.let { it.vTvPrompt.text = textSpan.spannable }
        return this
    }

    fun setPCancelable(cancelable: Boolean): WxPayPromptDialog {
        setCancelable(cancelable)
        return this
    }

    fun setLeft(context: String?): WxPayPromptDialog {
        binding?.let { it.vTvCancel.text = context }
        return this
    }

    fun setRight(context: String?): WxPayPromptDialog {
        binding?.let { it.vTvOk.text = context }
        return this
    }

    fun setLeftListener(listener: () -> Unit): WxPayPromptDialog {
        leftListener = listener
        return this
    }

    fun setRightListener(listener: () -> Unit): WxPayPromptDialog {
        rightListener = listener
        return this
    }
}
