/*
 * Wraps the inflated search layout and gives the page access to its text field. init sets up the
 * keyboard's search action and the clear icon. setOnSearch must be called to start reporting text
 * changes and to make back and cancel finish the given activity. setItemClick supplies the
 * callback that the search action calls.
 */
package com.prisavel.common.widget.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.databinding.WidgetSearchInputBinding

/**
 * Search box of the search pages. Every text change goes to the setOnSearch callback; the
 * keyboard's search key reports 2 to the item click; back and cancel close the page.
 */
class SearchInputWidget(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    private val binding by binding(WidgetSearchInputBinding::inflate)

    /**
     * Stays null until setItemClick is called. While it is null, the search key only hides the
     * keyboard.
     */
    private var itemClick: ((type: Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.apply {
            vEtInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
            vEtInput.setSingleLine()
            // The keyboard is hidden before the callback runs.
            vEtInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput()
                    itemClick?.invoke(2)
                }
                // Returns true only for the search action, which marks it as handled. Other IME
                // actions get their default handling.
                actionId == EditorInfo.IME_ACTION_SEARCH
            }
            RxClick.click(vIvClose) { vEtInput.setText("") }
        }
    }

    fun setOnSearch(act: Activity, onSearch: (text: String) -> Unit) {
        binding.apply {
            RxClick.afterTextChanged(vEtInput) {
                // An empty field hides the clear icon (-1). Any text shows it (1).
                BaseUtils.setVisible(vIvClose, if (it.isNullOrEmpty()) -1 else 1)
                // Reads the field again through getText, so the callback gets a non-null String
                // even when the listener's value is null.
                onSearch(getText())
            }
            RxClick.click(vIvBack) { act.finish() }
            RxClick.click(vTvCancel) { act.finish() }
        }
    }

    fun setItemClick(onclick: (type: Int) -> Unit) {
        itemClick = onclick
    }

    fun setOnFocus(onFocus: (hasFocus: Boolean) -> Unit) {
        binding.vEtInput.setOnFocusChangeListener { _, hasFocus -> onFocus(hasFocus) }
    }

    fun setContent(text: String?) {
        binding.vEtInput.setText(text)
        // Puts the cursor after the new text. setText(null) leaves the field empty, so the cursor
        // goes to 0.
        binding.vEtInput.setSelection(binding.vEtInput.length())
    }

    fun getText() = binding.vEtInput.text.toString()

    fun showSoftInput() {
        BaseUtils.showSoftInput(binding.vEtInput)
    }

    fun hideSoftInput() {
        BaseUtils.hideSoftInput(binding.vEtInput)
    }
}
