package com.prisavel.base.widget.recyclerview.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.databinding.AdapterLoadMoreBinding
import com.prisavel.base.utils.BaseUtils

/**
 * Footer row of a paged list. state: 1 more to load (spinner), 2 load failed (tap to retry),
 * 3 nothing more (textThree). Like EmptyDataAdapter, the String rows only count how often the
 * footer is bound.
 */
class LoadMoreAdapter : BindingAdapter<AdapterLoadMoreBinding, String>() {

    var state = 1
        private set

    private var textThree = "没有更多了"

    private var isBottomShown = true

    fun notifyState(state: Int) {
        this.state = state
        isBottomShown = true
        notifyChanged()
    }

    /**
     * Hides the footer's content until the next notifyState.
     */
    fun hideBottom() {
        isBottomShown = false
        notifyChanged()
    }

    fun setTextThree(text: String) {
        textThree = text
        notifyChanged()
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterLoadMoreBinding {
        return inflateBinding(AdapterLoadMoreBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterLoadMoreBinding>, position: Int, model: String) {
        holder.binding?.apply {
            BaseUtils.setVisible(vPbLoading, if (isBottomShown && state == 1) 1 else -1)
            BaseUtils.setVisible(vTvLoading, if (isBottomShown) 1 else -1)
            vTvLoading.text = when (state) {
                1 -> "加载中..."
                2 -> "加载失败，点击重试"
                else -> textThree
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String) {}
}
