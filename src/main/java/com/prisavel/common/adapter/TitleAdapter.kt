/*
 * Shows one fixed title string in a text view. The title is added to the data at construction, so
 * the list starts with that single entry.
 */
package com.prisavel.common.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.common.databinding.AdapterTitleBinding

class TitleAdapter(val title: String) : BindingAdapter<AdapterTitleBinding, String>() {

    init {
        add(title)
    }

    override fun onCreateViewBinding(parent: ViewGroup) =
        inflateBinding(AdapterTitleBinding::inflate, parent)

    override fun bindData(holder: BindingVH<AdapterTitleBinding>, position: Int, model: String) {
        holder.binding?.run {
            vTvContent.text = model
        }
    }

    /**
     * Clicks on the title are ignored.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: String) {
    }
}
