/*
 * Binds the supplementary-info row of the pawn detail: each row inflates
 * AdapterOtherSupplyBinding. bindData passes the model's early-redemption rule name and its other
 * description to setContent on two views in that binding. Clicks do nothing, and a holder without
 * a binding is left unbound.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.brivotra.home.databinding.AdapterOtherSupplyBinding
import com.brivotra.home.model.MyPawnDetModel

/**
 * <pre>
 *     @desc  : 典当详情其他补充信息adapter
</pre> *
 */
class OtherSupplyAdapter : BindingAdapter<AdapterOtherSupplyBinding, MyPawnDetModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterOtherSupplyBinding {
        return inflateBinding(AdapterOtherSupplyBinding::inflate,parent)
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: MyPawnDetModel) {}
    override fun bindData(holder: BindingVH<AdapterOtherSupplyBinding>, position: Int, model: MyPawnDetModel) {
        val binding = holder.binding ?: return
        binding.advanceRedeemStipulation.setContent(model.advanceRedeemStipulationName)//提前赎当规定
        binding.otherDesc.setContent(model.otherDesc)
    }
}
