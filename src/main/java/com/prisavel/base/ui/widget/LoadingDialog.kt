package com.prisavel.base.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import com.prisavel.base.base.widget.BaseDialog
import com.prisavel.base.databinding.DialogLoadingBinding
import com.prisavel.base.utils.BaseUtils

/**
 * Loading dialog: the running frame animation, with an optional prompt under it.
 */
class LoadingDialog(activity: Activity) : BaseDialog<DialogLoadingBinding>(activity) {

    override fun initView(context: Context) {
        setCanceledOnTouchOutside(false)
    }

    /** An empty text hides the prompt. */
    fun setContent(text: String?): LoadingDialog {
        binding?.vTvPrompt?.text = text
        BaseUtils.setVisible(binding?.vTvPrompt, if (text.isNullOrEmpty()) -1 else 1)
        return this
    }

    /** Puts the translucent dark backing behind the animation and prompt. */
    fun setBgColor(): LoadingDialog {
        binding?.vLyRoot?.setBackgroundColor(Color.parseColor("#99000000"))
        return this
    }

    override fun show() {
        super.show()
        (binding?.vIvAnim?.drawable as? Animatable)?.start()
    }

    override fun dismiss() {
        (binding?.vIvAnim?.drawable as? Animatable)?.stop()
        super.dismiss()
    }
}
