/*
 * Texts and listeners are set by chained calls. The texts go straight into the binding, while the
 * listeners sit in fields that are read only when a button is clicked, so a listener can be set
 * any time before that click. The left listener belongs to the cancel view and the right listener
 * to the OK view.
 */
package com.prisavel.base.widget.popup

import android.content.Context
import com.prisavel.base.databinding.PopupPromptBinding
import com.prisavel.base.rxjava.RxClick

/**
 * Confirm popup with a message and two buttons; each button runs its listener, then dismisses.
 */
class PromptPopup(context: Context) : CenterPopupView<PopupPromptBinding>(context) {

    private var rightListener: OnRightClickListener? = null
    private var leftListener: OnLeftClickListener? = null

    override fun onCreateViewBinding() = createBinding(PopupPromptBinding::inflate)

    override fun initialize() {
        binding?.run {
            // With no listener set, the button only dismisses.
            RxClick.click(vTvCancel) {
                leftListener?.onClick()
                dismiss()
            }
            RxClick.click(vTvOk) {
                rightListener?.onClick()
                dismiss()
            }
        }
    }

    fun setContent(content: String?): PromptPopup {
        // binding is nullable, so these setters do nothing when it is absent.
        binding?.vTvPrompt?.text = content
        return this
    }

    fun setLeft(text: String?): PromptPopup {
        binding?.vTvCancel?.text = text
        return this
    }

    fun setRight(text: String?): PromptPopup {
        binding?.vTvOk?.text = text
        return this
    }

    fun setLeftListener(listener: OnLeftClickListener?): PromptPopup {
        leftListener = listener
        return this
    }

    fun setRightListener(listener: OnRightClickListener?): PromptPopup {
        rightListener = listener
        return this
    }

    /**
     * Two separate interfaces let each button be given its own single-method listener.
     */
    interface OnLeftClickListener {
        fun onClick()
    }

    interface OnRightClickListener {
        fun onClick()
    }
}
