/*
 * Shows a list of image URLs as banner pages, each loaded at full screen width through the OSS URL
 * helper with a placeholder. Tapping a page opens a picture preview over the whole list, starting
 * at the tapped position and animating from the tapped view.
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
import com.xiaofeng.home.databinding.AdapterShopBannerBinding

class ShopBannerAdapter(val act: Activity) : BindingAdapter<AdapterShopBannerBinding, String>(false) {

    override fun onCreateViewBinding(parent: ViewGroup) = inflateBinding(AdapterShopBannerBinding::inflate, parent)

    override fun bindData(holder: BindingVH<AdapterShopBannerBinding>, position: Int, model: String) {
        holder.binding?.apply {
            GlideUtils.load(
                vIvIcon,
                GlideUtils.ossUrl(model, ScreenUtils.getWidth()),
                R.drawable.ic_placeholder
            )
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {
        // Only String entries are passed on. If the adapter or its data is null, the preview gets
        // a null list.
        val list = adapter?.data?.filterIsInstance<String>()
        PicturePreviewAct.start(act, list, pos, itemView)
    }

}
