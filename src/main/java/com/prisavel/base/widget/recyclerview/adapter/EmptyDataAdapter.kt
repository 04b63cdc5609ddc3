/*
 * Renders an empty-state cell. The setters store an icon resource, prompt text and height;
 * bindData copies the icon and text into the inflated binding, and onCreateLayoutHelper hands the
 * height to AutoLayoutHelper, so the height must be set before that helper is created.
 */
package com.prisavel.base.widget.recyclerview.adapter

import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.databinding.AdapterEmptyDataBinding
import com.prisavel.base.widget.recyclerview.layout.AutoLayoutHelper

class EmptyDataAdapter : BindingAdapter<AdapterEmptyDataBinding, String>() {

    private var icon: Int = 0

    /**
     * Renames the JVM setter so it does not clash with setPromptText(String), which would
     * otherwise have the same signature.
     */
    @set:JvmName("putPromptText")
    var promptText: String? = null

    private var height = 0

    fun setPromptText(text: String?) {
        promptText = text
    }

    fun setIcon(drawable: Int) {
        icon = drawable
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterEmptyDataBinding {
        return inflateBinding(AdapterEmptyDataBinding::inflate, parent)
    }


    override fun bindData(holder: BindingVH<AdapterEmptyDataBinding>, position: Int, model: String) {
        holder.binding?.apply {
            // Zero means no icon was set, so the layout keeps the image it already shows.
            if (icon != 0) {
                vIvIcon.setImageResource(icon)
            }
            if (!promptText.isNullOrEmpty()) {
                vTvText.text = promptText
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {}
    override fun onCreateLayoutHelper(): LayoutHelper {
        return AutoLayoutHelper(height)
    }

}
