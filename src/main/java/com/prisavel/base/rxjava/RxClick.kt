package com.prisavel.base.rxjava

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Click listener that drops repeat taps within 300 ms, and an after-text-changed listener.
 */
object RxClick {
    private const val INTERVAL = 300L

    /** A null onclick removes the view's click listener. */
    fun click(view: View?, onclick: ((View) -> Unit)?) {
        if (onclick == null) {
            view?.setOnClickListener(null)
            return
        }
        var last: Long? = null
        view?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (last == null || now - last!! > INTERVAL) {
                last = now
                onclick(it)
            }
        }
    }

    fun afterTextChanged(et: EditText?, block: (Editable?) -> Unit) {
        et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = block(s)
        })
    }

    @JvmName("clickOn")
    fun View.click(onclick: ((View) -> Unit)?) = click(this, onclick)

    @JvmName("afterTextChangedOn")
    fun EditText.afterTextChanged(block: (Editable?) -> Unit) = afterTextChanged(this, block)
}
