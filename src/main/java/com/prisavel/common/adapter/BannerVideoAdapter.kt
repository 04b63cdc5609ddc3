/*
 * Binds each ItemModel's url to a video player in a banner and uses the same url to fetch a still
 * frame for its thumbnail.
 */
package com.prisavel.common.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.databinding.AdapterBannerVideoBinding
import com.prisavel.common.model.ItemModel

class BannerVideoAdapter(val act: RxActivity) : BindingAdapter<AdapterBannerVideoBinding, ItemModel>(false) {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterBannerVideoBinding {
        return inflateBinding(AdapterBannerVideoBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterBannerVideoBinding>, position: Int, model: ItemModel) {
        holder.binding?.run {
            vVideoPlayerView.bind(model.url, "")
            // The bitmap arrives in a callback; when it is null, nothing on the player is changed.
            GlideUtils.loadAsBitmap(act, model.url) { bitmap ->
                bitmap?.run {
                    vVideoPlayerView.thumbImageView.setImageBitmap(bitmap)
                    // Height is passed before width, so a frame 1080 wide and 608 tall calls
                    // setRatioHeight(608, 1080).
                    vVideoPlayerView.setRatioHeight(bitmap.height, bitmap.width)
                }
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel) {
    }
}
