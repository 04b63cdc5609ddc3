/*
 * Verification code entry: one EditText capped at count characters holds the text, and a grid
 * adapter copies each character into its own cell and highlights the cell at the current length.
 * Each text change clears and refills the cells, and reaching count characters fires the
 * completion callback; tapping a cell reopens the soft keyboard.
 */
package com.prisavel.base.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.prisavel.base.R
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.databinding.AdapterInputBinding
import com.prisavel.base.databinding.WidgetCodeInputBinding
import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils

class CodeInputWidget(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    private val binding by binding(WidgetCodeInputBinding::inflate)
    /**
     * Lazy, so the adapter is built on first use inside init, after count has been set.
     */
    private val mInputAdapter by lazy { InputAdapter(count) }
    private var onclick: ((String) -> Unit)? = null

    val count = 6

    init {
        orientation = VERTICAL
        with(binding) {

            vEtInput.setMaxLength(count)
            RxClick.afterTextChanged(vEtInput) {
                mInputAdapter.reset()
                mInputAdapter.setValue(it?.toString())
                // Fires again after any edit that leaves the text at full length.
                if (it?.toString()?.length == count)
                    onclick?.invoke(it.toString())
            }

            mInputAdapter.setOnItemClickListener { _, _, _ ->
                showSoftInput()
            }
            vRvInput.addBindAdapter(mInputAdapter)
            vRvInput.setAdapter()
        }
    }

    fun reset() {
        binding.vEtInput.setText("")
        mInputAdapter.reset()
    }

    fun showSoftInput() {
        BaseUtils.showSoftInput(binding.vEtInput)
    }

    fun setOnComplete(onclick: (String) -> Unit) {
        this.onclick = onclick
    }

    data class InputModel(var value: String? = null)

    class InputAdapter(val count: Int = 6) :
        BindingAdapter<AdapterInputBinding, InputModel>() {
        override fun onItemClickListener(itemView: View, pos: Int, model: InputModel) {}

        init {
            repeat(6) {
                add(InputModel())
            }
        }

        /**
         * Position of the next empty cell, which bindData highlights; it equals the text length,
         * so full input highlights no cell.
         */
        var index = 0

        fun reset() {
            // Clears values but keeps index, so the highlight stays until setValue runs.
            data.forEach {
                it.value = null
            }
            notifyChanged()
        }

        fun setValue(str: String?) {
            var index = 0
            str?.forEach {
                // Characters beyond the number of cells are dropped.
                if (index < data.size)
                    data[index++].value = it.toString()
            }
            // e.g. "123" fills cells 0 to 2 and sets index 3, moving the highlight to the fourth
            // cell.
            this.index = str?.length ?: 0
            notifyChanged()
        }

        override fun onCreateViewBinding(parent: ViewGroup) = inflateBinding(AdapterInputBinding::inflate, parent)

        override fun bindData(
            holder: BindingVH<AdapterInputBinding>,
            position: Int,
            model: InputModel
        ) {
            holder.binding?.run {
                vTvValue.text = model.value
                vLine.isSelected = position == index
            }
        }

        override fun onCreateLayoutHelper(): LayoutHelper {
            // One row of count columns separated by dp_22 gaps.
            return GridLayoutHelper(count).apply {
                setAutoExpand(false)
                setHGap(BaseUtils.getDimen(R.dimen.dp_22))
            }
        }
    }
}
