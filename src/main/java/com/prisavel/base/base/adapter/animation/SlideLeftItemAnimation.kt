package com.prisavel.base.base.adapter.animation

import android.animation.ObjectAnimator
import android.view.View

/** Slides the item in from the left edge. */
class SlideLeftItemAnimation : ItemAnimation {
    override fun onItemEnterAnimation(view: View) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.rootView.width.toFloat(), 0f)
            .setDuration(ItemAnimation.DURATION).start()
    }
}
