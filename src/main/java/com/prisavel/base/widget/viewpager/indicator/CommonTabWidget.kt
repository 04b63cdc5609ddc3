/*
 * Builds one tab of a pager indicator: a title view with a second text view that mirrors its text,
 * size and left padding, plus a number badge and a circle marker. Selection, scroll-progress and
 * content-bounds calls from the indicator are all passed to the title view, so colour changes and
 * measurement follow the title text alone.
 */
package com.prisavel.base.widget.viewpager.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prisavel.base.databinding.WidgetCommonTabBinding
import com.prisavel.base.kotlin.binding
import com.prisavel.base.utils.BaseUtils
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CommonTabWidget(val ctx: Context, attr: AttributeSet?) : LinearLayout(ctx, attr), IMeasurablePagerTitleView {
    private val binding: WidgetCommonTabBinding by binding(WidgetCommonTabBinding::inflate)
    fun getTitleView(): ColorTransitionPagerTitleView = binding.vTvTitle
    fun setTitle(title: String?) {
        binding.vTvTitle.text = title ?: ""
        binding.vTvCopy.text = title ?: ""
    }

    /**
     * A null or zero count goes down the -1 branch, since null is treated as 0; any other value,
     * such as 5, is shown as "5" and the badge takes the 1 branch.
     */
    fun setNumber(num: Int?) {
        if (num ?: 0 == 0)
            BaseUtils.setVisible(binding.mTvNumber, -1)
        else {
            binding.mTvNumber.text = num.toString()
            BaseUtils.setVisible(binding.mTvNumber, 1)
        }
    }

    /**
     * The marker takes 1 when shown and -1 otherwise, the same values setNumber uses.
     */
    fun setCircle(isShow: Boolean) = binding.run { if (isShow) BaseUtils.setVisible(vRead, 1) else BaseUtils.setVisible(vRead, -1) }

    /**
     * The title is padded on both sides, while the copy gets only left padding, so its text starts
     * at the same offset as the title's.
     */
    fun setSpace(space: Int) {
        binding.vTvTitle.setPadding(space, 0, space, 0)
        binding.vTvCopy.setPadding(space, 0, 0, 0)
    }

    fun setTextSize(dimen: Int) {
        BaseUtils.setTvSize(binding.vTvTitle, dimen)
        BaseUtils.setTvSize(binding.vTvCopy, dimen)
    }

    /**
     * These delegations give the indicator the title text's bounds instead of the whole widget's,
     * so the badge and circle do not widen the line under the tab.
     */
    override fun onSelected(index: Int, totalCount: Int) = binding.vTvTitle.onSelected(index, totalCount)
    override fun onDeselected(index: Int, totalCount: Int) = binding.vTvTitle.onDeselected(index, totalCount)
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = binding.vTvTitle.onLeave(index, totalCount, leavePercent, leftToRight)
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) = binding.vTvTitle.onEnter(index, totalCount, enterPercent, leftToRight)
    override fun getContentLeft(): Int = binding.vTvTitle.getContentLeft()
    override fun getContentTop(): Int = binding.vTvTitle.getContentTop()
    override fun getContentRight(): Int = binding.vTvTitle.getContentRight()
    override fun getContentBottom(): Int = binding.vTvTitle.getContentBottom()
    constructor(ctx: Context) : this(ctx, null)
}
