/*
 * Drives a fixed row of three sort tabs and reports which one is active and, for the price tab,
 * which direction. index marks the active tab, and bindData redraws every row from it after
 * notifyChanged. A click flips the price tab's selected flag or ignores a repeat click on the
 * active tab, then moves index and fires the setTabClick callback with (index, selected == 1).
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.model.ItemModel
import com.xiaofeng.home.R
import com.xiaofeng.home.databinding.AdapterSearchResultTabBinding

class SearchResultTabAdapter : BindingAdapter<AdapterSearchResultTabBinding, ItemModel>() {
    /**
     * Starts at 0, so the first tab is active before any click.
     */
    var index: Int = 0
    private var onclick: ((Int, Boolean) -> Unit)? = null

    init {
        add(ItemModel("综合"))
        add(ItemModel("新品"))
        // Type 2 sends this tab down bindData's second branch, where its selected field picks the
        // down or up icon while active.
        add(ItemModel("价格").apply { type = 2 })
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterSearchResultTabBinding =
        inflateBinding(AdapterSearchResultTabBinding::inflate, parent)

    /**
     * Public, so callers can also select a tab without firing the click callback.
     */
    fun setXIndex(position: Int) {
        this.index = position
        notifyChanged()
    }


    override fun bindData(
        holder: BindingVH<AdapterSearchResultTabBinding>,
        position: Int,
        model: ItemModel
    ) {
        holder.binding?.apply {
            vStvName.text = model.title
            vStvName.isSelected = index == position
            // Type 1 rows show only vIvFlag1; every other type shows only vIvFlag2.
            if (model.type == 1) {
                BaseUtils.setVisible(vIvFlag1, 1)
                BaseUtils.setVisible(vIvFlag2, -1)
                if (this@SearchResultTabAdapter.index == position) {
                    vIvFlag1.setImageResource(R.drawable.ic_search_x_selector)
                } else {
                    vIvFlag1.setImageResource(R.drawable.ic_search_x)

                }
            } else {
                BaseUtils.setVisible(vIvFlag1, -1)
                BaseUtils.setVisible(vIvFlag2, 1)
                if (this@SearchResultTabAdapter.index == position) {
                    if (model?.selected == 1) {
                        vIvFlag2.setImageResource(R.drawable.ic_search_down)
                    } else {
                        vIvFlag2.setImageResource(R.drawable.ic_search_up)

                    }
                } else {
                    vIvFlag2.setImageResource(R.drawable.ic_search_normal)

                }
            }
        }
    }

    override fun onItemClickListener(
        itemView: View,
        pos: Int,
        model: ItemModel
    ) {
        // the price tab flips its sort direction on every click
        if (pos == 2) {
            // Position 2 is hard-wired as the price tab, matching the third item added in init.
            if (model.selected == 1) {
                model.selected = 0
            } else {
                model.selected = 1
            }
        } else {
            // Returning here skips both the redraw and the callback.
            if (index == pos) {
                return
            }
        }
        setXIndex(pos)
        // Example: price tab with selected 0 is clicked, selected becomes 1, index becomes 2,
        // callback gets (2, true); clicking again gives (2, false).
        onclick?.invoke(index, model.selected == 1)

    }

    fun setTabClick(onclick: (Int, Boolean) -> Unit) {
        this.onclick = onclick
    }
}
