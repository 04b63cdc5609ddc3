/*
 * Centered popup for choosing a date. Tapping the date row opens a DateWidget, whose callback
 * stores the chosen date string in curDate and shows year, month and day in the date label. OK
 * passes curDate to the callback from setTabClick and closes the popup. If no date was picked yet,
 * OK only shows a toast. The chainable setters write through a nullable binding, so they do
 * nothing while binding is null.
 */
package com.prisavel.common.widget.common

import android.content.Context
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.date.DateWidget
import com.prisavel.base.widget.popup.CenterPopupView
import com.prisavel.common.databinding.PopupDateSelectorBinding
import com.lxj.xpopup.XPopup

class DateSelectorPopup(val ctx: Context) : CenterPopupView<PopupDateSelectorBinding>(ctx) {
    private var curDate = ""
    private var onclick: ((String) -> Unit)? = null
    override fun onCreateViewBinding(): PopupDateSelectorBinding {
        return createBinding(PopupDateSelectorBinding::inflate)
    }

    override fun initialize() {
        RxClick.click(binding?.vTvCancel) { dismiss() }
        RxClick.click(binding?.vTvOk) {
            // The date getter returns curDate, which stays empty until the DateWidget callback
            // runs. In that case the toast repeats the current title text.
            if (date.isEmpty())
                ToastUtils.show(binding?.vTvTitle?.text.toString())
            else {
                onclick?.invoke(curDate)
                dismiss()
            }
        }

        RxClick.click(binding?.vDate) {
            (XPopup.Builder(ctx)
                .asCustom(DateWidget(ctx)) as DateWidget)
                .setLeftClick { year, month, day, date ->
                    curDate = date
                    binding?.vTvDate?.text = "${year}年$month" + "月${day}日"
                }
                .show()
        }
    }

    fun setTabClick(onclick: (String) -> Unit): DateSelectorPopup {
        this.onclick = onclick
        return this
    }

    fun setTitle(context: String?): DateSelectorPopup {
        BaseUtils.setVisible(binding?.vTvTitle, 1)
        // The prompt label gets the raw text, and the title gets it with a prefix. That prefixed
        // title is what OK toasts when no date has been chosen.
        binding?.vTvTitle?.text = "请选择${context}"
        binding?.vTvPrompt?.text = context

        return this
    }

    fun setLeft(context: String?): DateSelectorPopup {
        binding?.vTvCancel?.text = context

        return this
    }

    fun setRight(context: String?): DateSelectorPopup {
        binding?.vTvOk?.text = context

        return this
    }

    val date get() = curDate
}
