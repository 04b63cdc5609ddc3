/*
 * Treats a whole BannerModel list as one item and shows it in a nested grid. Each cell loads the
 * entry's url image, with a placeholder, and shows its name. Tapping a cell posts that BannerModel
 * on RxBus under code 14. Taps on the outer item do nothing.
 */
package com.xiaofeng.pawn.adapter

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
import com.prisavel.common.model.BannerModel
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterFreeEntryBinding
import com.xiaofeng.pawn.databinding.AdapterFreeEntryItemBinding

class FreeEntryAdapter(val act: Activity) : BindingAdapter<AdapterFreeEntryBinding, List<BannerModel>>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterFreeEntryBinding {
        return inflateBinding(AdapterFreeEntryBinding::inflate, parent)
    }
    override fun bindData(holder: BindingVH<AdapterFreeEntryBinding>, position: Int, model: List<BannerModel>) {
        holder.binding ?: return
        holder.binding!!.run {
            // The span count equals the list size, which puts every entry in a single row. Four
            // banners give four columns.
            vRvContent.layoutManager = GridLayoutManager(act,model.size)
            // A new inner adapter is made on every bind and filled before it is attached, so the
            // grid always matches the current list.
            var adapter = FreeEntryItemAdapter(act)
            adapter.addAll(model)
            vRvContent.adapter = adapter
        }
    }
    override fun onItemClickListener(itemView: View, pos: Int, model: List<BannerModel>) {
    }
    inner class FreeEntryItemAdapter(val act: Activity) : BindingAdapter<AdapterFreeEntryItemBinding, BannerModel>() {
        override fun onCreateViewBinding(parent: ViewGroup): AdapterFreeEntryItemBinding {
            return inflateBinding(AdapterFreeEntryItemBinding::inflate, parent)
        }
        override fun bindData(holder: BindingVH<AdapterFreeEntryItemBinding>, position: Int, model: BannerModel) {
            holder.binding ?: return
            holder.binding!!.run {
                // Glide shows ic_placeholder while the url image loads.
                GlideUtils.load(vIvIcon,model.url,R.drawable.ic_placeholder)
                vTvTitle.text = model.name
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: BannerModel) {
            // RxBus subscribers to code 14 receive the tapped BannerModel.
            RxBus.get().post(14, model)
        }

        /**
         * This is a vlayout grid description with three columns. Because setAutoExpand is false,
         * cells in a row that is not full keep their one-third width instead of stretching.
         */
        override fun onCreateLayoutHelper(): LayoutHelper {
            val layoutHelper = GridLayoutHelper(3)
            layoutHelper.setAutoExpand(false)
            return layoutHelper
        }

    }
}
