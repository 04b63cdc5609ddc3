package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prisavel.base.base.fragment.RxFragment
import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetSearchBinding
import com.prisavel.common.viewmodel.CommonViewModel

/**
 * Top search bar with the message icon and its unread dot. Clicks report 1 for the search box and
 * 2 for the message icon.
 */
class SearchWidget(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    private val binding by binding(WidgetSearchBinding::inflate)

    private var itemClick: ((type: Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.apply {
            RxClick.click(vWidgetSearch) { itemClick?.invoke(1) }
            RxClick.click(vIvIcon) { itemClick?.invoke(2) }
        }
    }

    fun setItemClick(onclick: (type: Int) -> Unit) {
        itemClick = onclick
    }

    /**
     * The dot shows unless both message kinds are read; logged out, it keeps its state.
     */
    fun readMessage(vm: CommonViewModel?) {
        vm?.getMessageStatus {
            BaseUtils.setVisible(binding.vSvRead, if (it?.readAllActive == true && it.readAllSystem == true) -1 else 1)
        }
    }

    /**
     * Re-reads the message status on every event 17 while the fragment lives.
     */
    fun register(fragment: RxFragment, vm: CommonViewModel?) {
        RxBus.get().register<Any>(fragment, 17) { _, _ -> readMessage(vm) }
    }

    fun setLineGone() {
        BaseUtils.setVisible(binding.vLine, -1)
    }

    fun setStatusBarViewWhite() {
        BaseUtils.setBgColor(binding.vStatusBarView, R.color.white)
    }

    fun setSearchBgAlpha(alpha: Float) {
        binding.vSearchBg.alpha = alpha
    }

    /**
     * 1: light icons over a picture, 2: dark icons on the opaque bar.
     */
    fun setType(type: Int) {
        val color = BaseUtils.getColor(if (type == 1) R.color.white else R.color.black)
        binding.apply {
            vIvIcon.setColorFilter(color)
            vIvSearchFlag.setColorFilter(color)
            BaseUtils.setVisible(vLineIv, if (type == 1) -1 else 1)
        }
    }
}
