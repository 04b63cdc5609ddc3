/*
 * Renders goods detail rows, each showing the model's detail as HTML in a text view, and row taps
 * are ignored.
 */
package com.xiaofeng.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.home.databinding.AdapterShopDetailBinding
import com.xiaofeng.home.model.GoodsModel

class ShopDetailAdapter(val act: Activity) : BindingAdapter<AdapterShopDetailBinding, GoodsModel>() {

    override fun onCreateViewBinding(parent: ViewGroup) = inflateBinding(AdapterShopDetailBinding::inflate, parent)

    override fun bindData(holder: BindingVH<AdapterShopDetailBinding>, position: Int, model: GoodsModel) {
        holder.binding?.apply {
            // With a null detail the text view is not touched, so a recycled row may still show
            // earlier content.
            model.detail?.let {
                vTvHtml.setHtmlText(it, false)
            }
        }
    }

    /**
     * Left empty, so tapping a row has no effect.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: GoodsModel?) {
    }
}
