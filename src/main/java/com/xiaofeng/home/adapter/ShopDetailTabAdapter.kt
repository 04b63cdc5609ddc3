/*
 * Shows three fixed section tabs and keeps them in step with a separate vertical RecyclerView
 * whose sections they label. bind attaches a scroll listener that selects a tab from the visible
 * items once scrolling stops. A tab click works the other way: it updates index, invokes the
 * callback and scrolls the list to that section. index is shared by both directions and by
 * bindData, which highlights only the tab whose position equals it. Scrolling to the third section
 * estimates heights from the first child and attributeSize, so setAttributes should be called
 * before such a click.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.model.ItemModel
import com.xiaofeng.home.R
import com.xiaofeng.home.databinding.AdapterShopDetailTabBinding

class ShopDetailTabAdapter :
    BindingAdapter<AdapterShopDetailTabBinding, ItemModel>() {
    /**
     * The tabs are added at construction, so positions 0, 1 and 2 are fixed and match the branches
     * of the when in onItemClickListener.
     */
    init {
        add(ItemModel("商品介绍"))
        add(ItemModel("规格参数"))
        add(ItemModel("常见问题"))

    }

    /**
     * Selected tab position; written through setXIndex by both the scroll listener and clicks,
     * read by bindData and the click guard.
     */
    var index = 0

    private var overallYScroll = 0 // 我们的RecyclerView实际滚动高度
    private var onclick: ((Int) -> Unit)? = null
    /**
     * Stays null until bind is called; every use is null-safe, so without it a click only changes
     * the selection and fires the callback.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Stores the index and then calls notifyChanged so that bindData can redraw the highlight with
     * the new index.
     */
    fun setXIndex(index: Int) {
        this.index = index
        notifyChanged()
    }

    fun setTabClick(onclick: (Int) -> Unit) {
        this.onclick = onclick
    }

    private var attributeSize = 0//规格参数的大小

    /**
     * Feeds only the third-tab scroll estimate: dimen dp_90 plus attributeSize times dimen dp_44,
     * so 3 attributes give dp_90 + 3 × dp_44.
     */
    fun setAttributes(attributeSize: Int) {
        this.attributeSize = attributeSize
    }


    //绑定联动的recyclerView，滚动停止时同步选中的tab
    fun bind(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        // The listener syncs the tab only when scrolling goes idle, using the last visible item once
        // the list cannot scroll further down. With no items the position is -1, so no tab is selected.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                val lastItem = manager?.findLastVisibleItemPosition() ?: 0
                val firstItem = manager?.findFirstVisibleItemPosition() ?: 0

                setXIndex(if (!recyclerView.canScrollVertically(1)) lastItem else firstItem)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Accumulates vertical movement; dy is positive when scrolling down.
                overallYScroll += dy
            }
        })
    }

    private var firstChildHeight = 0
    /**
     * Measures child 0 of the current layout, which is the first visible child and not necessarily
     * adapter position 0. A zero height is not cached, so a later call measures again.
     */
    fun getFirstChildHeight(): Int {


        if (recyclerView?.childCount ?: 0 > 0 && firstChildHeight == 0) {
            firstChildHeight = recyclerView?.getChildAt(0)?.height ?: 0
        }
        return firstChildHeight
    }

    private var secChildHeight = 0
    /**
     * Works like getFirstChildHeight but for the second laid-out child; it needs at least two
     * children and keeps the first non-zero result.
     */
    fun getSecChildHeight(): Int {

        if (recyclerView?.childCount ?: 0 > 1 && secChildHeight == 0) {
            secChildHeight = recyclerView?.getChildAt(1)?.height ?: firstChildHeight + 0
        }
        return secChildHeight
    }


    /**
     * Clicking the already selected tab does nothing. Otherwise the selection and callback happen
     * before scrolling, and when the scroll stops the listener sets index again from the visible
     * items.
     */
    override fun onItemClickListener(itemView: View, position: Int, model: ItemModel?) {
        if (index == position) return

        setXIndex(position)
        onclick?.invoke(position)

        //根据tab点击位置让recyclerView滚动到对应的位置
        val llm = recyclerView?.layoutManager
        if (llm is LinearLayoutManager) {
            val findFirstVisibleItemPosition = llm.findFirstVisibleItemPosition()
            // A target at or above the first visible item is scrolled to directly by position.
            if (position <= findFirstVisibleItemPosition) {

                //ItemPosition小于第一个元素，直接移动
                recyclerView?.smoothScrollToPosition(position)
                recyclerView?.requestLayout()
            } else {
                // getChildAt counts from the first visible item, so with first visible 0 and
                // position 2 it reads child 2; the top is 0 when that child is not laid out.
                val top = recyclerView?.getChildAt(position - findFirstVisibleItemPosition)?.top ?: 0

                when (position) {
                    0 -> {
                        if (findFirstVisibleItemPosition == position) {
                            return
                        }
                        recyclerView?.smoothScrollToPosition(position)
                    }

                    1 -> { //规格参数
                        // A positive top means the section starts inside the list, below its top
                        // edge; a top of 600 px scrolls by exactly 600.
                        if (top > 0) {
                            //屏幕内
                            recyclerView?.smoothScrollBy(0, top)
                        } else {
                            //屏幕外
                            val firstHeight = getFirstChildHeight()
                            // Aims for a scroll offset equal to the first section's height; with
                            // height 1200 and offset 300 it scrolls by 900.
                            recyclerView?.smoothScrollBy(
                                0, firstHeight - (recyclerView?.computeVerticalScrollOffset() ?: 0)
                            )
                        }
                    }

                    else -> { //常见问题


                        // If the FAQ section already starts inside the list, scroll by its top and
                        // stop.
                        if (top > 0) {
                            //屏幕内是否有滑动区间
                            recyclerView?.smoothScrollBy(0, top)
                            return
                        }
                        val firstHeight = getFirstChildHeight()

                        // Estimated height of the specification section, measured from its header
                        // plus one row per attribute.
                        val productHeight = BaseUtils.getDimen(R.dimen.dp_90) + attributeSize * BaseUtils.getDimen(R.dimen.dp_44)
                        // If the estimate is 0, fall back to a plain scroll by position.
                        if (productHeight == 0) {

                            recyclerView?.smoothScrollToPosition(position)
                            return
                        }
                        // Target offset is the first section plus the spec estimate; with 1200 +
                        // 500 and offset 300 it scrolls by 1400.
                        recyclerView?.smoothScrollBy(
                            0,
                            firstHeight + productHeight - (recyclerView?.computeVerticalScrollOffset() ?: 0)
                        )

                    }
                }


            }


        }
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterShopDetailTabBinding {
        return inflateBinding(AdapterShopDetailTabBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterShopDetailTabBinding>,
        position: Int,
        model: ItemModel
    ) {
        holder.binding?.let { b ->
            model.let {
                b.vStvTab.text = it.title
                // Only the tab at index is selected, and only that tab gets the vLine visibility
                // value 1.
                b.vStvTab.isSelected = position == index

                if (position == index) {
                    BaseUtils.setVisible(  b.vLine, 1)
                } else {
                    BaseUtils.setVisible(b.vLine, -1)
                }


            }
        }
    }
}
