/*
 * Shows banner images in a list and reports taps on the shared RxBus. With type 1, each image is
 * requested at full screen width with the standard placeholder. With any other type, the image is
 * stretched to fit, its corners are rounded, and it is requested 24dp narrower than the screen
 * with a second placeholder. A tap posts the whole tapped BannerModel, not just its position.
 */
package com.prisavel.common.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.AdapterBannerBinding
import com.prisavel.common.model.BannerModel

class BannerAdapter(val act: Activity, val type: Int = 1) : BindingAdapter<AdapterBannerBinding, BannerModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterBannerBinding {
        return inflateBinding(AdapterBannerBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterBannerBinding>, position: Int, model: BannerModel) {
        holder.binding?.run {
            if (type == 1) {
                GlideUtils.load(vIvIcon, GlideUtils.ossUrl(model.url, ScreenUtils.getWidth()), R.drawable.ic_placeholder)
            } else {
                // Stretching ignores the aspect ratio, so the image fills the rounded frame.
                vIvIcon.scaleType = ImageView.ScaleType.FIT_XY
                GlideUtils.loadCorners(
                    vIvIcon,
                    GlideUtils.ossUrl(model.url, ScreenUtils.getWidth() - BaseUtils.getDimen(R.dimen.dp_24)),
                    BaseUtils.getDimen(R.dimen.dp_3),
                    R.drawable.ic_placeholder_1
                )
            }

        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: BannerModel) {
        // 14: banner click event code
        RxBus.get().post(14, model)
    }
}
