/*
 * Shows category names as single-select chips. The current choice lives in selectedModel and is
 * matched by name, not by identity. Parent adapters read it back through selected().
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.common.model.OneCategoryModel
import com.brivotra.home.databinding.AdapterWantBuyTextBinding

class WantBuyTextAdapter : BindingAdapter<AdapterWantBuyTextBinding, OneCategoryModel>() {

    /**
     * Kept across clear/addAll on the parent's rebinds because it is private to this class, so the
     * choice survives a data refresh.
     */
    private var selectedModel: OneCategoryModel? = null

    override fun onCreateViewBinding(parent: ViewGroup): AdapterWantBuyTextBinding {
        return inflateBinding(AdapterWantBuyTextBinding::inflate, parent)
    }

    fun selected(): OneCategoryModel? {
        return selectedModel
    }
    override fun bindData(
        holder: BindingVH<AdapterWantBuyTextBinding>,
        position: Int,
        model: OneCategoryModel
    ) {
        holder.binding?.apply {
            vTvContent.text = model.name
            // Any items that share the selected name all show as selected.
            vTvContent.isSelected = selectedModel?.name == model.name
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: OneCategoryModel?) {
        // Tapping the already-selected chip keeps it, so a choice cannot be cleared by tapping
        // again.
        if (selectedModel?.name == model?.name) return
        selectedModel = model
       updateItems(data.size)
    }
}
