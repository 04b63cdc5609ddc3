package com.prisavel.base.base.adapter.animation

import android.view.View

/** Animation run when an item view first enters the list. */
interface ItemAnimation {
    fun onItemEnterAnimation(view: View)

    companion object {
        const val DURATION = 300L
    }
}
