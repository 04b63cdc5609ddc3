/*
 * Lists plain strings, one text row for each, with no action on click.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.pawn.databinding.AdapterSupplyPicTextBinding

class SupplyPicTextAdapter : BindingAdapter<AdapterSupplyPicTextBinding,String>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterSupplyPicTextBinding {
        return inflateBinding(AdapterSupplyPicTextBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterSupplyPicTextBinding>,
        position: Int,
        model: String?
    ) {
        // A null model is passed straight to the TextView.
        holder.binding?.apply {
            vTvContent.text = model
        }
    }

    /**
     * Left empty, so tapping a row does nothing.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {
    }
}
