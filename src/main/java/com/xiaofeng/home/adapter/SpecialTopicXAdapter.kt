/*
 * Shows one block with two non-auto-playing topic banners taken from a HomeIndexModel, plus an
 * underlined 换一换 link that advances both banners at once. setModel stores the model, then hides
 * the item when both topicList and topicTwoList are null or empty and refreshes it otherwise.
 * bindData then reads the stored model to fill each banner and to show or hide each banner's root
 * on its own.
 */
package com.xiaofeng.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.adapter.BannerAdapter
import com.xiaofeng.home.databinding.AdapterSpecialTopicXBinding
import com.xiaofeng.home.model.HomeIndexModel

class SpecialTopicXAdapter(val act: Activity) : BindingAdapter<AdapterSpecialTopicXBinding, String>() {
    private var mHomeIndexModel: HomeIndexModel? = null

    /**
     * A null model is stored, but neither hideItem nor refreshItem is called, so the item's
     * visibility is left as it was.
     */
    fun setModel(model: HomeIndexModel? = null) {
        mHomeIndexModel = model

        model?.let { home ->
            if (home.topicList.isNullOrEmpty() && home.topicTwoList.isNullOrEmpty()) {
                hideItem()
            } else {
                refreshItem()
            }
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterSpecialTopicXBinding {
        return inflateBinding(AdapterSpecialTopicXBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterSpecialTopicXBinding>, position: Int, model: String
    ) {
        holder.binding?.let { binding ->
            val adapter = BannerAdapter(act, 2)
            val adapter2 = BannerAdapter(act, 2)
            // If no model has been set, both banner adapters stay empty and the roots' visibility
            // is left unchanged.
            mHomeIndexModel?.let { home ->
                if (home.topicList.isNullOrEmpty()) {
                    BaseUtils.setVisible(binding.vWidgetActRoot, -1)
                } else {
                    BaseUtils.setVisible(binding.vWidgetActRoot, 1)
                    adapter.addAll(home.topicList)
                }
                if (home.topicTwoList.isNullOrEmpty()) {
                    BaseUtils.setVisible(binding.vWidgetActRoot2, -1)
                } else {
                    BaseUtils.setVisible(binding.vWidgetActRoot2, 1)
                    adapter2.addAll(home.topicTwoList)
                }
            }
            // Indicators are attached before the adapters are set, and auto-play is off, so the
            // banners move only on a tap.
            binding.vWidgetAct.setAutoPlay(false).setIndicator(binding.vWidgetIndicator, false)
                .setAdapter(adapter)

            binding.vWidgetAct2.setAutoPlay(false).setIndicator(binding.vWidgetIndicator2, false)
                .setAdapter(adapter2)

            TextSpan(binding.vTvChange, "换一换").setUnderlineSpan("换一换").text()

            // One tap calls setNext on both banners, so they advance in step.
            RxClick.click(binding.vTvChange) {
                binding.vWidgetAct.setNext()
                binding.vWidgetAct2.setNext()
            }

        }
    }

    override fun onItemClickListener(
        itemView: View,
        pos: Int,
        model: String?
    ) {
    }
}
