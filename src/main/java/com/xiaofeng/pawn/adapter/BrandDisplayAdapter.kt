/*
 * Shows the same flag image for every item, whatever its string, and ignores taps.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.GlideUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterBrandDisplayBinding

class BrandDisplayAdapter : BindingAdapter<AdapterBrandDisplayBinding, String>() {

    init {
        showItem()
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterBrandDisplayBinding {
        return inflateBinding(AdapterBrandDisplayBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterBrandDisplayBinding>, position: Int, model: String
    ) {
        holder.binding?.run {
            // The model is unused and the drawable is fixed, so only the number of items changes
            // what is displayed.
            GlideUtils.loadRes(vIvIcon, R.drawable.ic_pfzs_flag)
        }
    }

    /**
     * Left empty, so tapping an item has no effect.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: String) {

    }
}
