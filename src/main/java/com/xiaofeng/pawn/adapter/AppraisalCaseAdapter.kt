/*
 * Binds each appraisal case to a row with the brand logo and name, a verdict icon and a nested
 * three-column grid of the case's pictures. Every bind builds a new AppraisalCasePicAdapter from
 * the model's urls, so a recycled row never keeps the previous case's pictures.
 */
package com.xiaofeng.pawn.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.widget.recyclerview.decoration.GridSpaceItemDecoration
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterAppraisalCaseBinding
import com.xiaofeng.pawn.model.AppraisalCaseModel

/** 鉴定案例 */
class AppraisalCaseAdapter(val ctx: Activity) :
    BindingAdapter<AdapterAppraisalCaseBinding, AppraisalCaseModel>(false) {

    /**
     * Created once and shared by the nested grid of every row, sized from the dp_6 dimension.
     */
    private val mGridSpaceItemDecoration by lazy {
        GridSpaceItemDecoration(BaseUtils.getDimen(R.dimen.dp_6))
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterAppraisalCaseBinding {
        return inflateBinding(AdapterAppraisalCaseBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterAppraisalCaseBinding>,
        position: Int,
        model: AppraisalCaseModel
    ) {
        holder.binding?.run {
            vRvContent.layoutManager = GridLayoutManager(ctx, 3)
            val mAdapter = AppraisalCasePicAdapter(ctx)

            // Removing before adding keeps a recycled row from holding this decoration twice,
            // which would stack its offsets.
            vRvContent.removeItemDecoration(mGridSpaceItemDecoration)
            vRvContent.addItemDecoration(mGridSpaceItemDecoration)
            // Null urls leave the nested grid empty.
            model.urls?.let { mAdapter.addAll(it) }
            vRvContent.adapter = mAdapter

            GlideUtils.load(vIvIcon, model.trademarkLogo)
            vTvTitle.text = model.trademarkName

            // A null result shows the false icon, the same as false.
            if (model.result == true) {
                GlideUtils.loadRes(vIvIsTrue, R.drawable.ic_jd_true)
            } else {
                GlideUtils.loadRes(vIvIsTrue, R.drawable.ic_jd_false)
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: AppraisalCaseModel) {

    }
}
