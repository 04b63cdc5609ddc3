/*
 * Shows one banner picture per String model, loaded at screen width, and opens a picture preview
 * of the list's pictures when an item is tapped.
 */
package com.xiaofeng.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.ui.activity.PicturePreviewAct
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.xiaofeng.home.R
import com.xiaofeng.home.databinding.AdapterShowroomBannerBinding

class ShowroomBannerAdapter(val act: Activity) : BindingAdapter<AdapterShowroomBannerBinding, String>(false) {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterShowroomBannerBinding {
        return inflateBinding(AdapterShowroomBannerBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterShowroomBannerBinding>, position: Int, model: String) {
        val binding = holder.binding ?: return
        // The model string becomes an OSS URL sized to the screen width, and ic_placeholder shows
        // until the image loads.
        GlideUtils.load(binding.vIvIcon, GlideUtils.ossUrl(model, ScreenUtils.getWidth()), R.drawable.ic_placeholder)

    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {
        // Only the String entries of the backing data are passed, so other item types sharing the
        // list are left out of the preview.
        PicturePreviewAct.start(act,adapter?.data?.filterIsInstance(String::class.java),pos,itemView)
    }

}
