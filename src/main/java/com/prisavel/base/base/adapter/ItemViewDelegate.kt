/*
 * Serves as the base for one kind of list item. It can work as an adapter on its own or be
 * registered in a multi-type parent, and once registered getAdapter reports that parent. It can
 * also play an entry animation when rows attach at positions past any already animated. Animation
 * stays off until either setAnimation overload is called; until then onViewAttachedToWindow only
 * calls super.
 */
package com.prisavel.base.base.adapter

import com.alibaba.android.vlayout.base.BaseViewHolder
import com.alibaba.android.vlayout.base.IBaseAdapter
import com.prisavel.base.base.adapter.animation.AlphaItemAnimation
import com.prisavel.base.base.adapter.animation.ItemAnimation
import com.prisavel.base.base.adapter.animation.ScaleItemAnimation
import com.prisavel.base.base.adapter.animation.SlideBottomItemAnimation
import com.prisavel.base.base.adapter.animation.SlideLeftItemAnimation
import com.prisavel.base.base.adapter.animation.SlideRightItemAnimation
import com.prisavel.base.base.adapter.annotaion.AnimationType

/**
 *
 * Description item处理业务
 *
 */
abstract class ItemViewDelegate<T, VH: BaseViewHolder> : IBaseAdapter<T, VH>() {

    internal var parentAdapter: IBaseAdapter<*, *>? = null
    override fun getAdapter(): IBaseAdapter<*, *> {
        return parentAdapter ?: this
    }
    /**
     * The parent adapter's register sets this field. MultiTypeSecAdapter compares it with the
     * delegate's own getItemViewType, so a null value there never matches.
     */
    internal var viewType: Int? = 0

    private var lastPosition = -1
    private var animationEnabled = false
    private var itemAnimation: ItemAnimation = AlphaItemAnimation()

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        if (animationEnabled) {
            val position: Int = holder.layoutPosition
            // lastPosition only grows, so rows that reattach at or above it are not animated. For
            // example, after rows 0 to 5 have animated, scrolling back to row 3 skips it, while
            // row 6 animates.
            if (lastPosition < position) {
                itemAnimation.onItemEnterAnimation(holder.itemView)
                lastPosition = position
            }
        }
    }

    /**
     * 自定义动画实现
     * @param itemAnimation
     */
    public fun setAnimation(itemAnimation: ItemAnimation) {
        animationEnabled = true
        this.itemAnimation = itemAnimation
    }

    /**
     * 动画类型
     * @param animationType
     */
    public fun setAnimation(animationType: AnimationType) {
        animationEnabled = true
        itemAnimation = when(animationType) {
            AnimationType.ALPHA -> {
                 AlphaItemAnimation()
            }
            AnimationType.SCALE -> {
                ScaleItemAnimation()
            }
            AnimationType.SLIDE_LEFT -> {
                SlideLeftItemAnimation()
            }
            AnimationType.SLIDE_RIGHT -> {
                SlideRightItemAnimation()
            }
            AnimationType.SLIDE_BOTTOM -> {
                SlideBottomItemAnimation()
            }
        }
    }
}
