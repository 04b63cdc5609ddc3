/*
 * Fills each borrowing detail row from a MyPawnDetModel. Each value goes through
 * CommonUtils.changeValue with a type code by field kind: 1 for amounts, 2 for the discount rate,
 * 3 for dates and 4 for borrow days. isPtDk() picks one of two layouts. When true, the row shows
 * borrowDays and uses loan-style titles. When false, it shows maxCreditAmount with the maximum
 * principal limit and creditor's-right date titles. Taps on items do nothing.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.utils.CommonUtils
import com.brivotra.home.databinding.AdapterBorrowingDetBinding
import com.brivotra.home.model.MyPawnDetModel

/**
 * @description：典当详情
 */
class BorrowingDetAdapter : BindingAdapter<AdapterBorrowingDetBinding, MyPawnDetModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterBorrowingDetBinding =
        inflateBinding(AdapterBorrowingDetBinding::inflate, parent)

    override fun bindData(
        holder: BindingVH<AdapterBorrowingDetBinding>,
        position: Int,
        model: MyPawnDetModel
    ) {
        holder.binding?.run {
            pawnTotalAmount.content = changeValue(model.pawnTotalAmount,1)
            maxPrincipalAmount.content = changeValue(model.maxPrincipalAmount,1)
            discountRate.content = changeValue(model.discountRate,2)
            pawnStartDate.content = changeValue(model.pawnStartDate,3)
            pawnEndDate.content = changeValue(model.pawnEndDate,3)

            // Both branches set the visibility of borrowDays and maxCreditAmount and all three
            // titles. A reused holder therefore never keeps the other layout's labels or rows.
            if (model.isPtDk()) {
                maxPrincipalAmount.setTitle("借款本金（元）：")
                BaseUtils.setVisible(borrowDays, 1)
                borrowDays.content = changeValue(model.borrowDays,4)
                BaseUtils.setVisible(maxCreditAmount, -1)
                pawnStartDate.setTitle("起始日期")
                pawnEndDate.setTitle("结束日期")
            }else {
                maxPrincipalAmount.setTitle("最高本金限额（元）：")
                BaseUtils.setVisible(borrowDays, -1)
                BaseUtils.setVisible(maxCreditAmount, 1)
                // maxCreditAmount is only written in this branch; in the other branch it keeps its
                // old content but is hidden by the -1 call.
                maxCreditAmount.content = changeValue(model.maxCreditAmount,1)
                pawnStartDate.setTitle("债权起始日期")
                pawnEndDate.setTitle("债权结束日期")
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
