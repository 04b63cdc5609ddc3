package com.prisavel.base.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import uk.co.senab.photoview.PhotoView

/**
 * Pages over the given photo views; keeps the "current/total" text of vTvIndex in step with the
 * pager.
 */
class ViewPageAdapter(
    private val views: MutableList<PhotoView>,
    currentPos: Int,
    viewPager: ViewPager,
    private val vTvIndex: TextView
) : PagerAdapter() {
    private var onPageSelected: ((Int) -> Unit)? = null

    init {
        showIndex(currentPos)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndex(position)
                onPageSelected?.invoke(position)
            }
        })
    }

    fun setOnPageSelectedListener(listener: (Int) -> Unit) {
        onPageSelected = listener
    }

    private fun showIndex(position: Int) {
        vTvIndex.text = "${position + 1}/${views.size}"
    }

    override fun getCount() = views.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        views[position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
