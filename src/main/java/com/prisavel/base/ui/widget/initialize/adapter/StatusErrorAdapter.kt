/*
 * Shows a single error-state row with a refresh control. Its only behaviour is the click lambda
 * given to the constructor, and the String model is never read.
 */
package com.prisavel.base.ui.widget.initialize.adapter

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.databinding.AdapterStatusErrorBinding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.widget.recyclerview.layout.AutoLayoutHelper

class StatusErrorAdapter(val click: () -> Unit) : BindingAdapter<AdapterStatusErrorBinding, String>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterStatusErrorBinding =
        inflateBinding(AdapterStatusErrorBinding::inflate, parent)

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {}

    override fun onCreateLayoutHelper(): LayoutHelper = AutoLayoutHelper()

    override fun bindData(holder: BindingVH<AdapterStatusErrorBinding>, position: Int, model: String) {
        val binding = holder.binding ?: return
        // The listener is attached inside bindData, so it is set again every time the row is
        // bound, and each tap calls the same constructor-supplied click.
        RxClick.click(binding.vTvRefresh) { click() }
    }
}
