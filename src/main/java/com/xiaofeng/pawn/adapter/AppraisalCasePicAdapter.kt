/*
 * Shows one appraisal case's pictures as thumbnails, with a placeholder until each loads, and
 * opens PicturePreviewAct when one is tapped.
 */
package com.xiaofeng.pawn.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.ui.activity.PicturePreviewAct
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterAppraisalCasePicBinding

class AppraisalCasePicAdapter(val ctx: Activity) :
    BindingAdapter<AdapterAppraisalCasePicBinding, String>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterAppraisalCasePicBinding {
        return inflateBinding(AdapterAppraisalCasePicBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterAppraisalCasePicBinding>,
        position: Int,
        model: String
    ) {
        holder.binding?.run {
            // Requests an image one third of the screen wide, matching the three grid columns set
            // by AppraisalCaseAdapter; integer division, so a 1080-pixel screen gives 360.
            GlideUtils.load(
                vIvIcon,
                GlideUtils.ossUrl(model, (ScreenUtils.getWidth() / 3)),
                R.drawable.ic_placeholder
            )
        }
    }

    /**
     * Passes the preview the adapter's whole data list, the tapped position and the tapped view.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: String) {
        PicturePreviewAct.start(ctx, data, pos, itemView)
    }
}
