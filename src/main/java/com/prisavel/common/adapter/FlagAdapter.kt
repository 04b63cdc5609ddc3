/*
 * Shows a list of BannerModel flags in a nested grid. The outer adapter takes the whole list as
 * one item and hands it to a new FlagItemAdapter inside its RecyclerView. Each flag shows a name
 * and an icon whose URL is first passed through GlideUtils.ossUrl with a 10dp size. Tapping a flag
 * posts its model to RxBus under code 14, the same code EntryAdapter's items use.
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
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.AdapterFlagBinding
import com.prisavel.common.databinding.AdapterFlagItemBinding
import com.prisavel.common.model.BannerModel

class FlagAdapter(val ctx: Activity) : BindingAdapter<AdapterFlagBinding, List<BannerModel>>(false) {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterFlagBinding {
        return inflateBinding(AdapterFlagBinding::inflate,parent)
    }

    override fun bindData(holder: BindingVH<AdapterFlagBinding>, position: Int, model: List<BannerModel>) {
        holder.binding?.run {
            // One span per flag, so all flags share one row; an eight-item list makes eight
            // columns.
            vRvContent.layoutManager = GridLayoutManager(ctx, model.size)
            val flagItemAdapter = FlagItemAdapter(ctx)
            flagItemAdapter.addAll(model)
            vRvContent.adapter = flagItemAdapter
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: List<BannerModel>) {
    }

    class FlagItemAdapter(val ctx: Activity) : BindingAdapter<AdapterFlagItemBinding, BannerModel>() {
        override fun onCreateViewBinding(parent: ViewGroup): AdapterFlagItemBinding {
            return inflateBinding(AdapterFlagItemBinding::inflate,parent)
        }

        override fun bindData(holder: BindingVH<AdapterFlagItemBinding>, position: Int, model: BannerModel) {
            holder.binding?.run {
                // Unlike EntryItemAdapter, no placeholder is passed here.
                GlideUtils.load(vIvIcon, GlideUtils.ossUrl(model.url, BaseUtils.getDimen(R.dimen.dp_10)))
                vTvContent.text = model.name
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: BannerModel) {
            RxBus.get().post(14, model)
        }

        override fun onCreateLayoutHelper(): LayoutHelper? {
            // Fixed at four columns whatever the data size, with auto-expand off so a short last
            // row is not stretched.
            val gridLayoutHelper = GridLayoutHelper(4)
            gridLayoutHelper.setAutoExpand(false)
            return gridLayoutHelper
        }
    }
}
