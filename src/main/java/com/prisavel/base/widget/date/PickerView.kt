package com.prisavel.base.widget.date

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Vertical wheel showing five rows, the selected one in the middle. Dragging moves the wheel; on
 * release it settles on the nearest row and reports it to the select listener if it changed.
 * In loop mode the first row follows the last.
 */
class PickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val data = mutableListOf<String>()
    private var selected = 0
    private var isLoop = true

    /** Distance in px the rows are dragged away from their resting place. */
    private var offset = 0f
    private var lastY = 0f
    private var downSelected = 0
    private var settle: ValueAnimator? = null
    private var onSelect: ((view: PickerView, text: String) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val itemHeight get() = height / 5f

    /** Text of the selected row, "" when there is no data. */
    val currentItem: String get() = data.getOrNull(selected) ?: ""

    /**
     * Replaces the rows. The selected index is kept, clamped to the new size; the listener is not
     * called.
     */
    fun setData(list: List<String?>?) {
        data.clear()
        list?.forEach { data.add(it ?: "") }
        selected = selected.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setSelected(text: String) {
        val index = data.indexOf(text)
        if (index >= 0) {
            selected = index
            invalidate()
        }
    }

    fun setIsLoop(isLoop: Boolean) {
        this.isLoop = isLoop
        invalidate()
    }

    fun setOnSelectListener(listener: (view: PickerView, text: String) -> Unit) {
        onSelect = listener
    }

    private fun indexOf(position: Int): Int = when {
        isLoop && data.isNotEmpty() -> ((position % data.size) + data.size) % data.size
        position in data.indices -> position
        else -> -1
    }

    override fun onDraw(canvas: Canvas) {
        if (data.isEmpty() || itemHeight <= 0) return
        val centerY = height / 2f
        for (i in -3..3) {
            val index = indexOf(selected + i)
            if (index < 0) continue
            val y = centerY + i * itemHeight + offset
            val fraction = (abs(y - centerY) / (itemHeight * 2.5f)).coerceAtMost(1f)
            paint.textSize = itemHeight * (0.5f - 0.15f * fraction)
            paint.color = if (i == 0 && abs(offset) < itemHeight / 2) Color.parseColor("#333333") else Color.parseColor("#999999")
            paint.alpha = (255 * (1 - fraction * 0.7f)).toInt()
            val fm = paint.fontMetrics
            canvas.drawText(data[index], width / 2f, y - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                settle?.cancel()
                lastY = event.y
                downSelected = selected
                // Keeps a draggable popup or scrolling parent from taking the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                while (offset > itemHeight / 2 && indexOf(selected - 1) >= 0) {
                    selected = indexOf(selected - 1)
                    offset -= itemHeight
                }
                while (offset < -itemHeight / 2 && indexOf(selected + 1) >= 0) {
                    selected = indexOf(selected + 1)
                    offset += itemHeight
                }
                offset = offset.coerceIn(-itemHeight / 2, itemHeight / 2)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                settle = ValueAnimator.ofFloat(offset, 0f).apply {
                    duration = 150
                    addUpdateListener {
                        offset = it.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
                if (selected != downSelected) onSelect?.invoke(this, currentItem)
            }
        }
        return true
    }
}
