/*
 * Pull-to-refresh header for the in.srain PtrFrameLayout that shows a still image while pulling
 * and a frame animation while refreshing. The frame calls prepare, begin and complete in turn.
 * Prepare sets icon_0, begin swaps in anim_refresh and starts it, and complete stops it and
 * restores icon_0. Position changes and reset do nothing.
 */
package com.prisavel.base.ui.widget.ptr

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prisavel.base.R
import com.prisavel.base.databinding.WidgetPtrHeaderBinding
import com.prisavel.base.kotlin.binding
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrUIHandler
import `in`.srain.cube.views.ptr.indicator.PtrIndicator

open class AnimPtrHeaderWidget(ctx: Context, attrs: AttributeSet? = null) :
    LinearLayout(ctx, attrs), PtrUIHandler {
    private val binding by binding(WidgetPtrHeaderBinding::inflate)
    var mFrameAnimation: Animatable? = null

    override fun onUIRefreshPrepare(frame: PtrFrameLayout?) {
        binding.vIvAnim.setImageResource(R.drawable.icon_0)
    }

    override fun onUIPositionChange(
        frame: PtrFrameLayout,
        isUnderTouch: Boolean,
        status: Byte,
        ptrIndicator: PtrIndicator
    ) {
    }

    override fun onUIRefreshBegin(frame: PtrFrameLayout?) {
        binding.vIvAnim.setImageResource(R.drawable.anim_refresh)
        // anim_refresh must implement Animatable, or this cast throws. The reference is kept so
        // onUIRefreshComplete can stop it.
        mFrameAnimation = binding.vIvAnim.drawable as Animatable
        mFrameAnimation!!.start()
    }

    override fun onUIRefreshComplete(frame: PtrFrameLayout?) {
        stopLoadingAnimation()
        binding.vIvAnim.setImageResource(R.drawable.icon_0)
    }

    override fun onUIReset(frame: PtrFrameLayout?) {}

    private fun stopLoadingAnimation() {
        // clearAnimation removes any view Animation, which is separate from the drawable's
        // Animatable that is stopped below.
        binding.vIvAnim.clearAnimation()
        if (mFrameAnimation != null && mFrameAnimation!!.isRunning) {
            mFrameAnimation!!.stop()
        }
        mFrameAnimation = null
    }
}
