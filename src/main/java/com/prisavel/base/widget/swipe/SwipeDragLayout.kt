package com.prisavel.base.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import kotlin.math.abs

/**
 * Row that swipes left to reveal a menu. The first child is the content and fills the row; the
 * second child (the menu, e.g. a delete button) sits just past the right edge. A left swipe past
 * half the menu width opens it, anything less closes it; a tap on the open row closes it.
 */
class SwipeDragLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isDragging = false

    private val menuWidth get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val menu = getChildAt(1)
            val x = width - paddingRight
            menu.layout(x, menu.top, x + menu.measuredWidth, menu.bottom)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                isDragging = false
                // A tap on the content of an open row only closes it.
                if (scrollX > 0 && ev.x < width - scrollX) {
                    smoothTo(0)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> checkDrag(ev)
        }
        return isDragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (isDragging) {
                scrollTo((scrollX + (lastX - event.x)).toInt().coerceIn(0, menuWidth), 0)
                lastX = event.x
            } else {
                checkDrag(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) smoothTo(if (scrollX > menuWidth / 2) menuWidth else 0)
                isDragging = false
            }
        }
        return true
    }

    /** Starts a drag once the finger has moved sideways more than the touch slop. */
    private fun checkDrag(ev: MotionEvent) {
        val dx = abs(ev.x - downX)
        if (dx > touchSlop && dx > abs(ev.y - downY)) {
            isDragging = true
            lastX = ev.x
            scroller.abortAnimation()
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    private fun smoothTo(x: Int) {
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }
}
