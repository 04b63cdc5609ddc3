/*
 * Lists four process steps chosen by type and marks the last step differently from the rest. The
 * steps are added once in the constructor: types 1, 3 and 4 each give a fixed sequence, while any
 * other type leaves the list empty.
 */
package com.prisavel.common.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.databinding.AdapterCommonPromptBinding

class CommonPromptAdapter(val type: Int) : BindingAdapter<AdapterCommonPromptBinding, String>(false) {

    init {
        when (type) {
            1 -> {
                add("提交预约")
                add("线下到店")
                add("估价审批")
                add("业务办理")
            }
            3 -> {
                add("线上预约")
                add("鉴定估价")
                add("平台寄卖")
                add("售出回款")
            }
            4 -> {
                add("线上预约")
                add("鉴定估价")
                add("平台回收")
                add("立即回款")
            }
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterCommonPromptBinding {
        return inflateBinding(AdapterCommonPromptBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterCommonPromptBinding>, position: Int, model: String) {
        holder.binding?.run {
            vTvTitle.text = model
            // With four steps, positions 0 to 2 pass 1 to setVisible and position 3 passes -1, so
            // only the last row's icon gets the other setting.
            if (position == data.size - 1) BaseUtils.setVisible(vIvIcon, -1)
            else   BaseUtils.setVisible(vIvIcon, 1)
        }
    }


    override fun onItemClickListener(itemView: View, pos: Int, model: String) {
    }
}
