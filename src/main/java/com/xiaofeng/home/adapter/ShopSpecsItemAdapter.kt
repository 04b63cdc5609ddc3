/*
 * Renders one attribute per row: the attribute name followed by a full-width colon in vTvTitle and
 * its value in vTvContent. ShopSpecsAdapter fills it with each row's list, and the rows have no
 * click behaviour.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.home.databinding.AdapterShopSpecsItemBinding
import com.xiaofeng.home.model.AttributesModel

class ShopSpecsItemAdapter : BindingAdapter<AdapterShopSpecsItemBinding, AttributesModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterShopSpecsItemBinding =
        inflateBinding(AdapterShopSpecsItemBinding::inflate, parent)

    override fun bindData(
        holder: BindingVH<AdapterShopSpecsItemBinding>,
        position: Int,
        model: AttributesModel
    ) {
        holder.binding?.apply {
            model.let {
                // For example, an attribute "Color" is shown as "Color：", using the full-width
                // colon.
                vTvTitle.text = "${it.attribute}："
                vTvContent.text = it.value
            }
        }
    }


    /**
     * Left empty, so tapping an attribute row has no effect.
     */
    override fun onItemClickListener(
        itemView: View, pos: Int, model: AttributesModel?
    ) {

    }


}
