/*
 * Shows a list of PawnModel rows, each with a product image, name and summary, and opens the
 * detail screen for the row that is tapped. Rows are inflated from AdapterPawnBinding and filled
 * in bindData.
 */
package com.xiaofeng.pawn.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.activity.PawnDetailAct
import com.xiaofeng.pawn.databinding.AdapterPawnBinding
import com.xiaofeng.pawn.model.PawnModel

class PawnAdapter(val ctx: Activity) : BindingAdapter<AdapterPawnBinding, PawnModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterPawnBinding {
        return inflateBinding(AdapterPawnBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterPawnBinding>, position: Int, model: PawnModel) {
        val binding = holder.binding
        binding?.apply {
            // The image URL comes from productPic via ossUrl, with the dp_150 dimension used for
            // both width and height; the placeholder drawable is also passed to load.
            GlideUtils.load(
                vIvIcon,
                GlideUtils.ossUrl(
                    model.productPic,
                    BaseUtils.getDimen(R.dimen.dp_150),
                    BaseUtils.getDimen(R.dimen.dp_150)
                ),
                R.drawable.ic_pawn_placeholder
            )
            vTvTitle.text = model.productName
            vTvContent.text = model.productSummary
        }
    }

    /**
     * model may be null, so the id handed to PawnDetailAct.start can be null as well.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: PawnModel?) {
        PawnDetailAct.start(ctx,model?.id)
    }

}
