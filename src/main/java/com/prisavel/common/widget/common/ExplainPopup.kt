/*
 * Shows a centered popup with a title, an optional lead-in text and a list of title/content rows
 * picked by a numeric type. Callers chain setTitle, setContent and setType, which only store
 * values. initialize then copies them into the views once and builds ExplainAdapter from the type.
 * The close icon and the OK button both dismiss the popup.
 */
package com.prisavel.common.widget.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.popup.CenterPopupView
import com.prisavel.common.R
import com.prisavel.common.databinding.AdapterExplainBinding
import com.prisavel.common.databinding.PopupExplainBinding
import com.prisavel.common.model.ItemModel

/**
 * 说明Dialog
 * */
class ExplainPopup(val ctx: Activity) : CenterPopupView<PopupExplainBinding>(ctx) {

    private var title: String? = null
    private var content: String? = null
    private var type: Int = 1

    override fun onCreateViewBinding(): PopupExplainBinding =
        createBinding(PopupExplainBinding::inflate)

    /**
     * Reads the stored fields only when it runs, so setter calls made after it do not change what
     * is shown.
     */
    override fun initialize() {
        binding?.apply {
            RxClick.click(vIvClose) { dismiss() }
            RxClick.click(vTvOk) { dismiss() }
            vTvTitle.text = title
            // Null or empty content leaves the prompt text unset and passes -1 to setVisible.
            // Otherwise it passes 1 and shows the content.
            if (content.isNullOrEmpty()) {
                BaseUtils.setVisible(vTvPromptStart, -1)
            } else {
                BaseUtils.setVisible(vTvPromptStart, 1)
                vTvPromptStart.text = content
            }
            vRvPrompt.adapter = ExplainAdapter(type)
        }
    }

    /**
     * Each setter returns the popup itself so calls can be chained before the popup is shown.
     */
    fun setTitle(text: String?) = this.apply { title = text }

    /**
     * @param type 1:五名调研说明  2：发言顺序规则
     * */
    fun setType(type: Int) = this.apply { this.type = type }

    fun setContent(text: String?) = this.apply { content = text }

    inner class ExplainAdapter(val type: Int) : BindingAdapter<AdapterExplainBinding, ItemModel>() {

        private val fysm: Array<String>? by lazy { BaseUtils.getStringArray(R.array.fysm) }
        private val fysmConent: Array<String>? by lazy { BaseUtils.getStringArray(R.array.fysmConent) }

        private val wmdys: Array<String>? by lazy { BaseUtils.getStringArray(R.array.wmdys) }
        private val wmdysContent: Array<String>? by lazy { BaseUtils.getStringArray(R.array.wmdysContent) }

        /**
         * Pairs each title entry with the content entry at the same index, so the content array
         * must be non-null and at least as long as the title array. For example, three titles read
         * content indexes 0, 1 and 2. A type other than 1 or 2 leaves the list empty. Because the
         * arrays are lazy, only the pair for the chosen type is loaded.
         */
        init {
            if (type == 1) {
                wmdys?.forEachIndexed { index, s ->
                    val m = ItemModel(s).apply { value = wmdysContent!!.get(index) }
                    add(m)
                }
            } else if (type == 2) {
                fysm?.forEachIndexed { index, s ->
                    val m = ItemModel(s).apply { value = fysmConent!!.get(index) }
                    add(m)
                }
            }
        }

        override fun onCreateViewBinding(parent: ViewGroup): AdapterExplainBinding =
            inflateBinding(AdapterExplainBinding::inflate, parent)

        /**
         * Each row shows the model's title and, as its content, the value set in init.
         */
        override fun bindData(holder: BindingVH<AdapterExplainBinding>, position: Int, model: ItemModel) {
            holder.binding?.apply {
                vTvTitle.text = model.title
                vTvContent.text = model.value
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel?) {
        }
    }


}
