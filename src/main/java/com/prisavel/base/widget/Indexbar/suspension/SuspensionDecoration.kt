/*
 * Adapter positions map back to datas by subtracting headerViewCount, so header rows and rows past
 * the data have no tag and get no title. getItemOffsets reserves titleHeight above each group's
 * first row, and onDraw paints the titles into that gap. onDrawOver then paints the sticky title
 * above the rows. Groups follow the order of datas, so an unsorted list gets a title at every
 * change of tag.
 */
package com.prisavel.base.widget.Indexbar.suspension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavel.base.widget.Indexbar.bean.BaseIndexPinyinBean

/**
 * Draws a title bar with the baseIndexTag above the first item of each tag group, and keeps the
 * current group's title stuck to the top of the list (pushed up by the next group's title).
 * The list rows are datas, after headerViewCount header rows.
 */
class SuspensionDecoration(context: Context, private var datas: List<BaseIndexPinyinBean>) :
    RecyclerView.ItemDecoration() {

    private val metrics = context.resources.displayMetrics
    /**
     * The 30dp title height and 16dp text inset are converted to pixels once, using the
     * construction context's metrics.
     */
    private val titleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, metrics).toInt()
    private val textLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics)
    private val bgPaint = Paint().apply { color = Color.parseColor("#F5F5F5") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, metrics)
    }
    private var headerViewCount = 0

    fun setHeaderViewCount(count: Int): SuspensionDecoration {
        headerViewCount = count
        return this
    }

    /** @param size text size in px */
    fun setTitleFontSize(size: Int): SuspensionDecoration {
        textPaint.textSize = size.toFloat()
        return this
    }

    fun setmDatas(datas: List<BaseIndexPinyinBean>): SuspensionDecoration {
        this.datas = datas
        return this
    }

    private fun tagAt(position: Int) = datas.getOrNull(position - headerViewCount)?.baseIndexTag

    private fun isGroupFirst(position: Int): Boolean {
        val tag = tagAt(position) ?: return false
        // The first data row always starts a group. Any other row starts one when its tag differs
        // from the row above.
        return position - headerViewCount == 0 || tag != tagAt(position - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1), which tagAt turns into no tag and so no
        // offset.
        if (isGroupFirst(parent.getChildAdapterPosition(view))) outRect.top = titleHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (isGroupFirst(position)) {
                // Places the title just above the child's top margin, inside the gap left by
                // getItemOffsets.
                val top = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin - titleHeight
                // The !! holds because isGroupFirst is true only when the tag is non-null.
                drawTitle(c, parent, top.toFloat(), tagAt(position)!!)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Draws a sticky title only for LinearLayoutManager lists. An empty list gives
        // NO_POSITION, which tagAt turns into null.
        val position = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val tag = tagAt(position) ?: return
        val child = parent.findViewHolderForLayoutPosition(position)?.itemView ?: return
        var top = parent.paddingTop.toFloat()
        // The next group's title pushes this one up as it arrives.
        if (tagAt(position + 1).let { it != null && it != tag } && child.bottom < top + titleHeight) {
            // For example, with titleHeight 60px, paddingTop 0 and the row ending at 40px, top
            // becomes -20, so 20px of the title slides off the top.
            top = (child.bottom - titleHeight).toFloat()
        }
        drawTitle(c, parent, top, tag)
    }

    private fun drawTitle(c: Canvas, parent: RecyclerView, top: Float, tag: String) {
        // The bar spans the width inside the list's horizontal padding.
        c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + titleHeight, bgPaint)
        val fm = textPaint.fontMetrics
        c.drawText(tag, parent.paddingLeft + textLeft, top + titleHeight / 2f - (fm.ascent + fm.descent) / 2, textPaint)
    }
}
