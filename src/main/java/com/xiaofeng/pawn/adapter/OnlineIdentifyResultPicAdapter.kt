/*
 * Binds a list of picture URLs, loading each as a bitmap requested at the screen width minus a
 * 40dp dimension. Each image view is then sized to that bitmap's own pixel dimensions.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterOnlineIdentifyResultPicBinding

/**
 * 查看图片,预览图片
 *
 */
class OnlineIdentifyResultPicAdapter(val act: RxActivity) :
    BindingAdapter<AdapterOnlineIdentifyResultPicBinding, String>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterOnlineIdentifyResultPicBinding {
        return inflateBinding({ inflater, parent, bool ->
            AdapterOnlineIdentifyResultPicBinding.inflate(
                inflater,
                parent,
                bool
            )
        }, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterOnlineIdentifyResultPicBinding>,
        position: Int,
        model: String
    ) {
        holder.binding?.apply {
            //重置宽高
            vIvIcon.tag = model
            GlideUtils.loadAsBitmap(
                act,
                GlideUtils.ossUrl(
                    model,
                    ScreenUtils.getWidth() - BaseUtils.getDimen(R.dimen.dp_40)
                )
            ) {
                // The bitmap is applied only when the tag still matches, so a recycled view does
                // not show a picture from its previous binding.
                if (it != null && vIvIcon.tag == model) {
                    // Replaces the layout params with LinearLayout ones matching the bitmap's
                    // pixel size, so each row's height follows its image.
                    vIvIcon.layoutParams = LinearLayout.LayoutParams(it.width, it.height)
                    vIvIcon.setImageBitmap(it)
                }

            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String) {
    }

}
