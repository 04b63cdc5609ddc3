package com.prisavel.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavel.base.rxjava.RxClick

/**
 * Bottom tab bar: one equal-width column per item of the adapter set, and a tap on a tab reports
 * its position to the tab click listener. The adapter draws the selection itself.
 */
class BottomBarWidget(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var onTabClick: ((index: Int) -> Unit)? = null

    init {
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                RxClick.click(view) { onTabClick?.invoke(getChildAdapterPosition(it)) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        layoutManager = GridLayoutManager(context, (adapter?.itemCount ?: 1).coerceAtLeast(1))
        super.setAdapter(adapter)
    }

    fun setTabClick(onTabClick: (index: Int) -> Unit) {
        this.onTabClick = onTabClick
    }
}
