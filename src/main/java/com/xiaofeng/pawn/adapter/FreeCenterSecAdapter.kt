/*
 * Inflates AdapterFreeCenterSecBinding for each String item and fills nothing from the model, so
 * every row shows only the layout's own static content. Item clicks are also ignored.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.pawn.databinding.AdapterFreeCenterSecBinding

class FreeCenterSecAdapter : BindingAdapter<AdapterFreeCenterSecBinding, String>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterFreeCenterSecBinding {
        return inflateBinding(AdapterFreeCenterSecBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterFreeCenterSecBinding>,
        position: Int,
        model: String
    ) {
        holder.binding ?: return
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {
    }

}
