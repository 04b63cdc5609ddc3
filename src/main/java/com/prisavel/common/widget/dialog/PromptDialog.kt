/*
 * A two-button prompt with a content text, where each setter returns the dialog so calls chain.
 * Tapping either button runs leftListener or rightListener and then dismisses. The setters write
 * to the views through binding?. and store nothing, so a call made while binding is null has no
 * effect.
 */
package com.prisavel.common.widget.dialog

import android.content.Context
import com.prisavel.base.base.widget.BaseDialog
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.databinding.DialogPromptBinding

open class PromptDialog(context: Context) : BaseDialog<DialogPromptBinding>(context) {

    var leftListener: (() -> Unit)? = null
    var rightListener: (() -> Unit)? = null

    override fun initView(context: Context?) {
        setAttr(.3f)
        binding?.run {
            // The listener is read at click time, so one set after initView still runs. With no
            // listener, the button only dismisses.
            RxClick.click(vTvCancel) {
                leftListener?.invoke()
                dismiss()
            }
            RxClick.click(vTvOk) {
                rightListener?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Only the cancel button's visibility changes; leftListener stays assigned.
     */
    fun isSingle(): PromptDialog {
        BaseUtils.setVisible(binding?.vTvCancel, -1)
        return this
    }

    fun setContent(context: String?): PromptDialog {
        binding?.vTvPrompt?.text = context
        return this
    }

    fun setContentColor(color: Int): PromptDialog {
        BaseUtils.setTvColor(binding?.vTvPrompt, color)
        return this
    }

    fun setContentSize(size: Int): PromptDialog {
        BaseUtils.setTvSize(binding?.vTvPrompt, size)
        return this
    }

    /**
     * Writes the same view as setContent, so whichever is called last sets the prompt text.
     */
    fun setTextSpan(textSpan: TextSpan): PromptDialog {
        binding?.vTvPrompt?.text = textSpan.spannable
        return this
    }

    /**
     * Wraps setCancelable so it can sit in a call chain.
     */
    fun setPCancelable(c: Boolean): PromptDialog {
        setCancelable(c)
        return this
    }

    fun setLeft(context: String?): PromptDialog {
        binding?.vTvCancel?.text = context
        return this
    }

    fun setRight(context: String?): PromptDialog {
        binding?.vTvOk?.text = context
        return this
    }

    fun setLeftListener(listener: () -> Unit): PromptDialog {
        leftListener = listener
        return this
    }

    fun setRightListener(listener: () -> Unit): PromptDialog {
        rightListener = listener
        return this
    }
}
