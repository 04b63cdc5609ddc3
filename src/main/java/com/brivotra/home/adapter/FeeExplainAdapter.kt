/*
 * Fills each fee explanation row from a MyPawnDetModel. It shows the monthly interest and compound
 * rates, both formatted through CommonUtils.changeValue with type 2, their pay way names and
 * whether a first-month discount applies. The discount rate row appears only when that flag is
 * true. Taps on items do nothing.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.utils.CommonUtils
import com.brivotra.home.databinding.AdapterFeeExplainBinding
import com.brivotra.home.model.MyPawnDetModel

/**
 * @description：费用说明
 */
class FeeExplainAdapter : BindingAdapter<AdapterFeeExplainBinding, MyPawnDetModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterFeeExplainBinding =
        inflateBinding(AdapterFeeExplainBinding::inflate, parent)

    override fun bindData(
        holder: BindingVH<AdapterFeeExplainBinding>,
        position: Int,
        model: MyPawnDetModel
    ) {
        holder.binding?.run {
            interestRate.content = changeValue(model.monthInterestRate,2)
            // A null or empty interest pay way shows "无" instead. complexPayWay below has no such
            // fallback and may receive null.
            interestPayWay.content = model.interestPayWayName.takeIf { !it.isNullOrEmpty() } ?: "无"
            complexRate.content = changeValue(model.monthComplexRate,2)
            complexPayWay.content = model.complexPayWayName
            // Only an explicit true counts; both null and false show "没有".
            isFirstMonthDiscountRate.content = if (model.isFirstMonthDiscountRate == true) "有" else "没有"

            // Both branches set the row's visibility so a reused holder can't keep a stale state.
            // The rate is written only when the row is shown.
            if (model.isFirstMonthDiscountRate == true) {
                BaseUtils.setVisible(firstMonthDiscountRate, 1)
                firstMonthDiscountRate.content = changeValue(model.firstMonthDiscountRate,2)
            } else {
                BaseUtils.setVisible(firstMonthDiscountRate, -1)
            }

        }
    }
    /**
     * 数值转换
     */
    private fun changeValue(value: String?,type: Int) : String{
        return CommonUtils.changeValue(value,type)
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: MyPawnDetModel?) {
    }
}
