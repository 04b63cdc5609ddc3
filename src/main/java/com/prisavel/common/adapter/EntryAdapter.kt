/*
 * Renders a list of BannerModel entries as a single row. The outer adapter binds the whole list as
 * one item and gives its nested RecyclerView a grid with one column per entry. It then fills that
 * grid with a fresh EntryItemAdapter. Each item shows a title and an icon loaded with a
 * placeholder, and a tap posts that BannerModel to RxBus under code 14.
 */
package com.prisavel.common.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.AdapterEntryBinding
import com.prisavel.common.databinding.AdapterEntryItemBinding
import com.prisavel.common.model.BannerModel

class EntryAdapter(val act: Activity) : BindingAdapter<AdapterEntryBinding, List<BannerModel>>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterEntryBinding {
        return inflateBinding(AdapterEntryBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterEntryBinding>, position: Int, model: List<BannerModel>) {
        val binding = holder.binding ?: return
        // Span count equals the list size, so every entry lands in one row; five banners give five
        // equal columns.
        binding.vRvContent.layoutManager = GridLayoutManager(act, model.size)
        // A new item adapter is built on every bind, so rebinding swaps in a fresh set of items
        // instead of adding to the old ones.
        val entryItemAdapter = EntryItemAdapter(act)
        entryItemAdapter.addAll(model)
        binding.vRvContent.adapter = entryItemAdapter
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: List<BannerModel>?) {
        // do nothing
    }

    class EntryItemAdapter(val act: Activity) : BindingAdapter<AdapterEntryItemBinding, BannerModel>() {
        override fun onCreateViewBinding(parent: ViewGroup): AdapterEntryItemBinding {
            return inflateBinding(AdapterEntryItemBinding::inflate, parent)
        }

        override fun bindData(holder: BindingVH<AdapterEntryItemBinding>, position: Int, model: BannerModel) {
            val binding = holder.binding ?: return
            binding.vTvTitle.text = model.name
            GlideUtils.load(binding.vIvIcon, model.url, R.drawable.ic_placeholder)
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: BannerModel) {
            RxBus.get().post(14, model)
        }

        override fun onCreateLayoutHelper(): LayoutHelper? {
            // Falls back to two columns when data is empty, otherwise one column per item, e.g.
            // three items give three; auto-expand is turned off below so a short last row is not
            // stretched.
            val columnCount = if (data.size!=0) data.size else 2
            val gridLayoutHelper = GridLayoutHelper(columnCount)
            gridLayoutHelper.setAutoExpand(false)
            return gridLayoutHelper
        }
    }
}
