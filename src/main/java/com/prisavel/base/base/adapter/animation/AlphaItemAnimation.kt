/*
 * Fades the view from 0 to full alpha over ItemAnimation.DURATION (300 ms), starting at 0 whatever
 * its current alpha.
 */
package com.prisavel.base.base.adapter.animation

import android.animation.ObjectAnimator
import android.view.View

/** Fades the item in. */
class AlphaItemAnimation : ItemAnimation {
    override fun onItemEnterAnimation(view: View) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(ItemAnimation.DURATION).start()
    }
}
