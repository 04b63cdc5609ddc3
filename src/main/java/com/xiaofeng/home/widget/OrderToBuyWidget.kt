/*
 * Shows a centered popup in which the user picks a date and then confirms or cancels. Tapping the
 * date field opens a date picker whose callback writes the formatted date into the value label and
 * clears any error marking. Confirm stays open and marks the field while the label is empty, and
 * dismisses otherwise. Callers read the chosen value through text().
 */
package com.xiaofeng.home.widget

import android.app.Activity
import android.view.View

import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.date.DateXWidget
import com.prisavel.base.widget.popup.CenterPopupView
import com.lxj.xpopup.XPopup
import com.xiaofeng.home.databinding.WidgetOrderToBuyBinding

class OrderToBuyWidget(val ctx: Activity) : CenterPopupView<WidgetOrderToBuyBinding>(ctx) {
    override fun onCreateViewBinding(): WidgetOrderToBuyBinding {
        return createBinding(WidgetOrderToBuyBinding::inflate)
    }

    override fun initialize() {
        binding?.let {
            // All three views share one handler, which tells them apart by comparing view
            // identity.
            RxClick.click(it.vWidgetDate) { onClick(it) }
            RxClick.click(it.vStvCancel) { onClick(it) }
            RxClick.click(it.vStvOk) { onClick(it) }
        }
    }

    private fun onClick(view: View) {
        binding?.let {
            when (view) {
                it.vWidgetDate -> {
                    (XPopup.Builder(ctx).asCustom(DateXWidget(ctx)) as DateXWidget)
                        .setLeftClick { year, month, day, sxw, date ->
                            it.vTvValue.text = "$year" + "年" + "$month" + "月" + "$day" + "日" + sxw
                            // Picking a date undoes the marking that the confirm branch applies to
                            // an empty value, so the flag and line go back to their normal state.
                            BaseUtils.setVisible(it.vTvFlag, 0)
                            it.vLine.isSelected = false
                        }.show()
                }
                it.vStvCancel -> dismiss()
                it.vStvOk -> {
                    // Because text() trims, a label holding only spaces also counts as empty; the
                    // early return keeps the popup open instead of reaching dismiss().
                    if (text().isEmpty()){
                        BaseUtils.setVisible(it.vTvFlag, 1)
                        it.vLine.isSelected = true
                        return
                    }
                    dismiss()
                }
            }
        }
    }

    /**
     * Returns the trimmed label text, or "" when the binding or the text is null; for example, "
     * " gives "".
     */
    fun text():String {
        return binding?.vTvValue?.text?.toString()?.trim() ?: ""
    }

}
