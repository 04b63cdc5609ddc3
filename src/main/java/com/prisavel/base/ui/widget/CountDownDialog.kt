/*
 * A dialog styled with CommonDialogTheme that only shows a time string; the caller must drive the
 * countdown by calling updateTime.
 */
package com.prisavel.base.ui.widget

import android.content.Context
import com.prisavel.base.R
import com.prisavel.base.base.widget.BaseDialog
import com.prisavel.base.databinding.DialogCountDownBinding

/**
 * Desc:倒计时弹框
 */
class CountDownDialog(context: Context) : BaseDialog<DialogCountDownBinding>(context, R.style.CommonDialogTheme) {

    override fun initView(context: Context) {

    }

    fun updateTime(time: String?) = run {
        // If binding is null, the update is silently skipped.
        binding?.vTvTime?.text = time
    }

}
