/*
 * Lays out one child per layoutViews call for a vlayout section, forcing the child's height and
 * centring it on the cross axis. A height of 0 resolves to the content height minus paddings and
 * margins. The consumed main-axis size comes from the child's decorated measurement and places the
 * child against layoutState.offset. Only after that does it grow by this helper's margins and
 * padding.
 */
package com.prisavel.base.widget.recyclerview.layout

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutManagerHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.BaseLayoutHelper
import com.alibaba.android.vlayout.layout.LayoutChunkResult

class AutoLayoutHelper(val height: Int = 0) : BaseLayoutHelper() {
    override fun layoutViews(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        layoutState: VirtualLayoutManager.LayoutStateWrapper,
        result: LayoutChunkResult,
        helper: LayoutManagerHelper
    ) {
        if (isOutOfRange(layoutState.currentPosition)) {
            return
        }
        // 放置View
        val view = layoutState.next(recycler)
        // A null view means the recycler has nothing left, so layout for this chunk ends.
        if (view == null) {
            result.mFinished = true
            return
        }
        val params = view.layoutParams as VirtualLayoutManager.LayoutParams
        helper.addChildView(layoutState, view)
        val isVertical = helper.orientation == OrientationHelper.VERTICAL
        // 未指定高度时使用可用的内容高度
        var measureHeight = height
        if (measureHeight == 0) {
            // Example: contentHeight 1000, padding 20 at top and bottom, and no margin or helper
            // padding gives 960.
            measureHeight = helper.contentHeight - helper.paddingTop -
                    helper.paddingBottom - verticalMargin - verticalPadding
        }
        // Passing measureHeight as both the size and the child dimension makes the height spec
        // exact, whatever the child's layout params say.
        helper.measureChildWithMargins(
            view,
            helper.getChildMeasureSpec(
                helper.contentWidth - helper.paddingLeft - helper.paddingRight - horizontalMargin - horizontalPadding,
                params.width,
                !isVertical
            ),
            helper.getChildMeasureSpec(
                measureHeight,
                measureHeight,
                isVertical
            )
        )
        val mainHelper = helper.mainOrientationHelper
        // Holds only the child's own decorated size here, so the placement math below excludes
        // this helper's margins and padding.
        result.mConsumed =
            mainHelper.getDecoratedMeasurement(view)
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        if (isVertical) {
            //竖向
            val freeSpace = helper.contentWidth - helper.paddingLeft -
                    helper.paddingRight - horizontalMargin - horizontalPadding -
                    mainHelper.getDecoratedMeasurementInOther(view)
            val space: Int = if (freeSpace >= 0) freeSpace else 0 //宽度方向上对于childview的占用等宽处理，如果宽度不够，则直接overlay
            // Example: contentWidth 1080, no padding or margins, and a child 600 wide give
            // freeSpace 480 and space 240, so left is 240 and right is 840.
            left = mMarginLeft + mPaddingLeft + helper.paddingLeft + space / 2
            right = helper.contentWidth - mMarginRight - mPaddingRight -
                    helper.paddingRight - space / 2
            // When filling toward the start, offset is the trailing edge, so the child is placed
            // to end just before it.
            if (layoutState.layoutDirection == VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START) {
                bottom = layoutState.offset - mMarginBottom - mPaddingBottom
                top = bottom - result.mConsumed
            } else {
                top = layoutState.offset + mMarginTop + mPaddingTop
                bottom = top + result.mConsumed
            }
        } else {
            //横向
            val freeSpace = measureHeight - mainHelper.getDecoratedMeasurementInOther(view)
            val space: Int = if (freeSpace >= 0) freeSpace else 0 //高度方向上对于childview的占用等高处理，如果高度不够，则直接overlay
            top = helper.paddingTop + mMarginTop + mPaddingTop + space / 2
            bottom = helper.contentHeight -
                    mMarginBottom - mPaddingBottom - helper.paddingBottom - space / 2

            if (layoutState.layoutDirection == VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START) {
                right = layoutState.offset - mMarginRight - mPaddingRight
                left = right - result.mConsumed
            } else {
                left = layoutState.offset + mMarginLeft + mPaddingLeft
                right = left + result.mConsumed
            }
        }
        // Added after placement so the manager advances by the child plus this helper's margins
        // and padding.
        if (isVertical) result.mConsumed += verticalMargin + verticalPadding
        else result.mConsumed += horizontalMargin + horizontalPadding
        layoutChildWithMargin(
            view,
            left, top, right, bottom,
            helper
        ) //摆放组件，这里通过BaseLayoutHelper提供的摆放方法
    }
}
