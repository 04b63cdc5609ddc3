/*
 * Shows a single loading row whose ImageView drawable runs as a frame animation while the row is
 * on screen. Binding and attaching both stop any running animation and then start the current one,
 * and detaching stops it.
 */
package com.prisavel.base.ui.widget.initialize.adapter

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.databinding.AdapterStatusLoadingBinding
import com.prisavel.base.widget.recyclerview.layout.AutoLayoutHelper

class StatusLoadingAdapter : BindingAdapter<AdapterStatusLoadingBinding, String>() {
    /**
     * Holds the drawable last started by startAnim, or null after stopLoadingAnimation. It is one
     * field for the whole adapter, not one per holder.
     */
    private var mFrameAnimation: Animatable? = null

    override fun onCreateViewBinding(parent: ViewGroup): AdapterStatusLoadingBinding =
        inflateBinding(AdapterStatusLoadingBinding::inflate, parent)

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {}

    override fun onViewAttachedToWindow(holder: BindingVH<AdapterStatusLoadingBinding>) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding ?: return
        // Restarts the animation when the row returns to the window.
        stopLoadingAnimation()
        startAnim(binding.vIvAnim)
    }

    override fun onViewDetachedFromWindow(holder: BindingVH<AdapterStatusLoadingBinding>) {
        super.onViewDetachedFromWindow(holder)
        stopLoadingAnimation()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = AutoLayoutHelper()

    override fun bindData(holder: BindingVH<AdapterStatusLoadingBinding>, position: Int, model: String) {
        val binding = holder.binding ?: return
        stopLoadingAnimation()
        startAnim(binding.vIvAnim)
    }

    private fun startAnim(vIvAnim: ImageView) {
        // A hidden image is not started, which leaves mFrameAnimation null after the stop that
        // precedes every call.
        if (vIvAnim.visibility == View.VISIBLE) {
            // The layout's drawable must implement Animatable, or this cast throws.
            mFrameAnimation = vIvAnim.drawable as Animatable
            mFrameAnimation!!.start()
        }
    }

    private fun stopLoadingAnimation() {
        if (mFrameAnimation != null && mFrameAnimation!!.isRunning) {
            mFrameAnimation!!.stop()
        }
        // Cleared even when nothing was running, so a second stop does nothing until startAnim
        // runs again.
        mFrameAnimation = null
    }
}
