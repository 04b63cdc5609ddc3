/*
 * Adapter for a list of String models that builds each row from AdapterShopTitleBinding through
 * the shared inflateBinding helper.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.home.databinding.AdapterShopTitleBinding

class ShopTitleAdapter : BindingAdapter<AdapterShopTitleBinding, String>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterShopTitleBinding {
        return inflateBinding(AdapterShopTitleBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterShopTitleBinding>, position: Int, model: String) {
        // Holders without a binding are skipped before any data is touched.
        val binding = holder.binding ?: return
        //TODO 绑定数据
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {
        //TODO 按钮点击
    }

}
