/*
 * Shows a single empty-state row whose prompt text, icon and text colour can be changed after
 * creation. Each setter stores its value in a private field and calls updateItem(0). bindData then
 * copies every non-null field onto the inflated binding.
 */
package com.prisavel.base.ui.widget.initialize.adapter

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.databinding.AdapterStatusEmptyBinding
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.widget.recyclerview.layout.AutoLayoutHelper

class StatusEmptyAdapter : BindingAdapter<AdapterStatusEmptyBinding, String>() {

    /**
     * Null in any of these three fields means "leave the layout's own value", because bindData
     * skips null fields.
     */
    private var promptText: String? = null
    private var icon: Int? = null
    private var color: Int? = null

    override fun onCreateViewBinding(parent: ViewGroup): AdapterStatusEmptyBinding =
        inflateBinding(AdapterStatusEmptyBinding::inflate, parent)

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {}

    override fun onCreateLayoutHelper(): LayoutHelper = AutoLayoutHelper()

    fun setPromptText(text: String?) {
        this.promptText = text
        updateItem(0)
    }

    fun setIcon(icon: Int?) {
        this.icon = icon
        updateItem(0)
    }

    fun setTextColor(color: Int?) {
        this.color = color
        updateItem(0)
    }

    override fun bindData(holder: BindingVH<AdapterStatusEmptyBinding>, position: Int, model: String) {
        val binding = holder.binding ?: return
        promptText?.let { binding.vTvText.text = it }
        // The icon is an Int handed to GlideUtils.loadRes, not set directly on the ImageView.
        icon?.let { GlideUtils.loadRes(binding.vIvIcon, it) }
        color?.let { BaseUtils.setTvColor(binding.vTvText, it) }
    }
}
