package com.prisavel.base.base.adapter.animation

import android.animation.ObjectAnimator
import android.view.View

/** Slides the item up by its own height. */
class SlideBottomItemAnimation : ItemAnimation {
    override fun onItemEnterAnimation(view: View) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.measuredHeight.toFloat(), 0f)
            .setDuration(ItemAnimation.DURATION).start()
    }
}
