/*
 * Shows a divider line whose height in dp and color resource are fixed per adapter and applied on
 * every bind.
 */
package com.prisavel.common.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.DensityUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.AdapterDividerBinding

class DividerAdapter(val height: Float = 10f, val color: Int = R.color.line) : BindingAdapter<AdapterDividerBinding, String>() {

    init {
        // showItem runs in the constructor, before any caller can touch the adapter.
        showItem()
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterDividerBinding {
        return inflateBinding(AdapterDividerBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterDividerBinding>, position: Int, model: String) {
        holder.binding?.run {
            // Height is converted to pixels on each bind, so the default 10f becomes dp2px(10f);
            // reassigning layoutParams makes the view lay out again.
            val lp = vLine.layoutParams
            lp.height = DensityUtils.dp2px(height)
            vLine.layoutParams = lp
            BaseUtils.setBgColor(vLine, color)
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String) {
    }
}
