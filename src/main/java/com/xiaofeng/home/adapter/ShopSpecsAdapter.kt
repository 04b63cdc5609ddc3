/*
 * Each row holds one list of AttributesModel and shows it in the nested RecyclerView vRvContent
 * through a ShopSpecsItemAdapter, which renders the individual attribute lines. The rows have no
 * click behaviour, and no layout manager for vRvContent is set here.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.home.databinding.AdapterShopSpecsBinding
import com.xiaofeng.home.model.AttributesModel

class ShopSpecsAdapter:  BindingAdapter<AdapterShopSpecsBinding, ArrayList<AttributesModel>>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterShopSpecsBinding {
        return inflateBinding(AdapterShopSpecsBinding::inflate,parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterShopSpecsBinding>,
        position: Int,
        model: ArrayList<AttributesModel>
    ) {
        holder.binding?.apply {
           // A new adapter is built on every bind, so a recycled row never shows the previous
           // row's attributes.
           val adapter = ShopSpecsItemAdapter()
            adapter.addAll(model)
            vRvContent.adapter = adapter
        }
    }

    override fun onItemClickListener(
        itemView: View,
        pos: Int,
        model: ArrayList<AttributesModel>?
    ) {

    }
}
