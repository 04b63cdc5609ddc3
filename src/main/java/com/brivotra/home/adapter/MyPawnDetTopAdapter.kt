/*
 * Fills the pawn-detail header row from one MyPawnDetModel. Each row inflates
 * AdapterMyPawnDetTopBinding, and bindData writes four things into its text views: the pawned
 * amount, the status name, the maximum principal and the pawn period. Item clicks do nothing.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.common.utils.CommonUtils
import com.brivotra.home.databinding.AdapterMyPawnDetTopBinding
import com.brivotra.home.model.MyPawnDetModel

/**
 * <pre>
 *     @desc  : 典当详情顶部adapter
</pre> *
 */
class MyPawnDetTopAdapter : BindingAdapter<AdapterMyPawnDetTopBinding, MyPawnDetModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterMyPawnDetTopBinding {
        return inflateBinding(AdapterMyPawnDetTopBinding::inflate,parent)
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: MyPawnDetModel) {}
    override fun bindData(holder: BindingVH<AdapterMyPawnDetTopBinding>, position: Int, model: MyPawnDetModel) {
        // A holder without a binding leaves the row unbound.
        val binding = holder.binding ?: return
        binding.inPawnAmount.text = "¥" + CommonUtils.changeValue(model.inPawnAmount, 1)
        binding.serviceOrderStatusName.text = model.serviceOrderStatusName
        binding.maxPrincipalAmount.text = "¥" + CommonUtils.changeValue(model.maxPrincipalAmount, 1)
        // A missing start or end becomes an empty string, so a null start and an end of E show as
        // 至E.
        binding.pawnDate.text = (model.pawnStartDate ?: "") + "至" + (model.pawnEndDate ?: "")
    }
}
