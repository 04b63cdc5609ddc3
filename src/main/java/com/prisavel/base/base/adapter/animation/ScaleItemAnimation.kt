/*
 * Scales both axes together from 0.5 to 1 in one animator over ItemAnimation.DURATION (300 ms),
 * around the view's pivot, its center by default.
 */
package com.prisavel.base.base.adapter.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** Grows the item from half size. */
class ScaleItemAnimation : ItemAnimation {
    override fun onItemEnterAnimation(view: View) {
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
        ).setDuration(ItemAnimation.DURATION).start()
    }
}
