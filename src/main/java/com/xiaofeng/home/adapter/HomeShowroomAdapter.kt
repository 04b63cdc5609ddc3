/*
 * Builds the home showroom section, in which one outer item holds the whole List<BannerModel> and
 * shows it in a nested horizontal list. Each time the outer item binds, it creates a fresh
 * HomeShowroomItemAdapter filled with the list and puts it into vRvContent. Taps are sent through
 * RxBus rather than handled here: the "探索全部" link posts event 7 with value 1, and a tap on a
 * banner image posts event 14 carrying that BannerModel.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.model.BannerModel
import com.xiaofeng.home.R
import com.xiaofeng.home.databinding.AdapterHomeShowroomBinding
import com.xiaofeng.home.databinding.AdapterHomeShowroomItemBinding

class HomeShowroomAdapter : BindingAdapter<AdapterHomeShowroomBinding, List<BannerModel>>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterHomeShowroomBinding {
        return inflateBinding(AdapterHomeShowroomBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterHomeShowroomBinding>,
        position: Int,
        model: List<BannerModel>
    ) {
        holder.binding?.run {
            // A new inner adapter on every bind means rebinding replaces the banners instead of
            // adding to the old ones.
            val mHomeShowroomItem = HomeShowroomItemAdapter()
            mHomeShowroomItem.addAll(model)
            vRvContent.setAdapter(mHomeShowroomItem)

            // Underlines the whole "探索全部" label so it reads as a link.
            TextSpan(vTvLook, "探索全部").setUnderlineSpan("探索全部").text()
            RxClick.click(vTvLook) {
                RxBus.get().post(7, 1)
            }
        }
    }

    /**
     * Clicks for this section are registered with RxClick in bindData.
     */
    override fun onItemClickListener(
        itemView: View,
        pos: Int,
        model: List<BannerModel>
    ) {

    }

    //展厅列表的子条目适配器
    inner class HomeShowroomItemAdapter :
        BindingAdapter<AdapterHomeShowroomItemBinding, BannerModel>() {
        override fun onCreateViewBinding(parent: ViewGroup): AdapterHomeShowroomItemBinding {
            return inflateBinding(AdapterHomeShowroomItemBinding::inflate, parent)
        }

        override fun bindData(
            holder: BindingVH<AdapterHomeShowroomItemBinding>,
            position: Int,
            model: BannerModel
        ) {
            holder.binding?.run {
                // Asks for an image as wide as the screen minus dp_24, with dp_3 rounded corners,
                // and shows ic_placeholder_1 until it loads.
                GlideUtils.loadCorners(
                    vIvIcon,
                    GlideUtils.ossUrl(model.url, ScreenUtils.getWidth() - BaseUtils.getDimen(R.dimen.dp_24)),
                    BaseUtils.getDimen(R.dimen.dp_3),
                    R.drawable.ic_placeholder_1
                )
                vTvContent.text = model.content
                // Only the image reacts to a tap, and it posts event 14 with the banner model for
                // another part of the app to handle.
                RxClick.click(vIvIcon) {
                    RxBus.get().post(14, model)
                }
            }
        }

        override fun onItemClickListener(
            itemView: View,
            pos: Int,
            model: BannerModel
        ) {
        }
    }
}
