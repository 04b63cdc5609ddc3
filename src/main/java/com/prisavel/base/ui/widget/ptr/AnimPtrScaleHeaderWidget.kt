/*
 * Pull-to-refresh header for PtrFrameLayout whose icon grows with the pull distance. Prepare and
 * complete show icon_20, and onUIPositionChange rescales the image view on every move.
 * onUIRefreshBegin swaps in anim_refresh and starts it, and it runs until onUIRefreshComplete
 * stops it and restores the still icon.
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

open class AnimPtrScaleHeaderWidget(ctx: Context, attrs: AttributeSet? = null) :
    LinearLayout(ctx, attrs), PtrUIHandler {
    private val binding by binding(WidgetPtrHeaderBinding::inflate)
    var mFrameAnimation: Animatable? = null
    override fun onUIRefreshPrepare(frame: PtrFrameLayout?) {
        binding.vIvAnim.setImageResource(R.drawable.icon_20)
    }

    override fun onUIPositionChange(
        frame: PtrFrameLayout,
        isUnderTouch: Boolean,
        status: Byte,
        ptrIndicator: PtrIndicator
    ) {
        val mOffsetToRefresh = frame.offsetToRefresh
        val currentPos = ptrIndicator.currentPosY
        val lastPos = ptrIndicator.lastPosY
        // Scale the icon with the pull distance, capped at full size
        var scale = currentPos.toFloat() / mOffsetToRefresh
        if (scale > 1) {
            scale = 1f
        }
        binding.vIvAnim.scaleX = scale
        binding.vIvAnim.scaleY = scale
    }

    override fun onUIRefreshBegin(frame: PtrFrameLayout?) {
        binding.vIvAnim.setImageResource(R.drawable.anim_refresh)
        // Requires anim_refresh to implement Animatable, or the cast throws. The reference is kept
        // for stopLoadingAnimation.
        mFrameAnimation = binding.vIvAnim.drawable as Animatable
        mFrameAnimation!!.start()
    }

    override fun onUIRefreshComplete(frame: PtrFrameLayout?) {
        // Stops the animation and drops the reference before the still image replaces the animated
        // drawable.
        stopLoadingAnimation()
        binding.vIvAnim.setImageResource(R.drawable.icon_20)
    }

    override fun onUIReset(frame: PtrFrameLayout?) {}

    private fun stopLoadingAnimation() {
        binding.vIvAnim.clearAnimation()
        if (mFrameAnimation != null && mFrameAnimation!!.isRunning) {
            mFrameAnimation!!.stop()
        }
        mFrameAnimation = null
    }
}
