/*
 * setSourceDatasAlreadySorted and setNeedRealIndex are read inside setmSourceDatas, so they must
 * be set before it to take effect. The letters are drawn in equal cells centred vertically in the
 * view. A touch turns its y into a cell index, finds the first item of sourceDatas with that tag,
 * and scrolls the layout manager there, shifted by headerViewCount.
 */
package com.prisavel.base.widget.Indexbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisavel.base.widget.Indexbar.bean.BaseIndexPinyinBean
import net.sourceforge.pinyin4j.PinyinHelper

/**
 * Vertical A-Z (+ "#") side bar for a list of BaseIndexPinyinBean. setmSourceDatas fills each
 * item's pinyin and tag and, unless told the list is already sorted, sorts the list in place.
 * Touching a letter shows it in the pressed TextView and scrolls the list to the first item with
 * that tag.
 */
class IndexBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var pressedShowTextView: TextView? = null
    private var isSourceDatasAlreadySorted = false
    private var isNeedRealIndex = false
    private var layoutManager: LinearLayoutManager? = null
    private var sourceDatas: List<BaseIndexPinyinBean> = emptyList()
    private var headerViewCount = 0
    private var indexDatas: List<String> = INDEX_STRING

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#666666")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    /**
     * The smaller of 1.6 times the text size and the padded height split evenly among the letters.
     * For example, 12sp at 2x scale is 24px, which caps a cell at 38.4px, and 27 letters in 540px
     * give 20px. coerceAtLeast(1) avoids dividing by zero for an empty index list.
     */
    private val cellHeight get() = minOf(paint.textSize * 1.6f, (height - paddingTop - paddingBottom) / indexDatas.size.coerceAtLeast(1).toFloat())
    /**
     * Centres the block of cells in the full view height.
     */
    private val firstTop get() = (height - cellHeight * indexDatas.size) / 2

    fun setmPressedShowTextView(textView: TextView): IndexBar {
        pressedShowTextView = textView
        return this
    }

    fun setSourceDatasAlreadySorted(sorted: Boolean): IndexBar {
        isSourceDatasAlreadySorted = sorted
        return this
    }

    /** true: show only the tags present in the data; false: always A-Z and "#". */
    fun setNeedRealIndex(needRealIndex: Boolean): IndexBar {
        isNeedRealIndex = needRealIndex
        return this
    }

    fun setmLayoutManager(layoutManager: LinearLayoutManager): IndexBar {
        this.layoutManager = layoutManager
        return this
    }

    /** Number of list rows above the data, added to the position scrolled to. */
    fun setHeaderViewCount(count: Int): IndexBar {
        headerViewCount = count
        return this
    }

    fun <T : BaseIndexPinyinBean> setmSourceDatas(datas: MutableList<T>): IndexBar {
        // Each character becomes its first pinyin reading with the tone digit filtered out, or
        // itself when pinyin4j has no reading, so "张三" gives "ZHANGSAN".
        datas.forEach { bean ->
            val pinyin = bean.getTarget().map { c ->
                PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull()?.filter { it.isLetter() } ?: c.toString()
            }.joinToString("").uppercase()
            bean.baseIndexPinyin = pinyin
            // Digits, empty targets and letters outside A-Z all get the "#" tag.
            bean.baseIndexTag = pinyin.firstOrNull()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#"
        }
        if (!isSourceDatasAlreadySorted) {
            // false sorts before true, so "#" items go last and the rest are ordered by their
            // pinyin string.
            datas.sortWith(compareBy<T>({ it.baseIndexTag == "#" }, { it.baseIndexPinyin }))
        }
        sourceDatas = datas
        // distinct keeps first-occurrence order, so with a real index an unsorted list gives tags
        // in list order.
        indexDatas = if (isNeedRealIndex) datas.mapNotNull { it.baseIndexTag }.distinct() else INDEX_STRING
        return this
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        indexDatas.forEachIndexed { i, index ->
            val centerY = firstTop + cellHeight * (i + 0.5f)
            // Shifting the baseline by half of ascent plus descent centres each glyph on its cell
            // midpoint.
            canvas.drawText(index, width / 2f, centerY - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                setBackgroundColor(Color.parseColor("#39000000"))
                // toInt truncates toward zero, so a touch slightly above the first cell still maps
                // to index 0. Past either end, getOrNull gives null and the touch is consumed
                // without scrolling.
                val i = ((event.y - firstTop) / cellHeight).toInt()
                val index = indexDatas.getOrNull(i) ?: return true
                pressedShowTextView?.apply {
                    text = index
                    visibility = VISIBLE
                }
                val position = sourceDatas.indexOfFirst { it.baseIndexTag == index }
                // A letter with no items shows in the pressed view but does not scroll.
                if (position >= 0) layoutManager?.scrollToPositionWithOffset(position + headerViewCount, 0)
            }
            else -> {
                setBackgroundColor(Color.TRANSPARENT)
                pressedShowTextView?.visibility = GONE
            }
        }
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        return true
    }

    companion object {
        private val INDEX_STRING = ('A'..'Z').map { it.toString() } + "#"
    }
}
