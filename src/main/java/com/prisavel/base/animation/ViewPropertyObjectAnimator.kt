/*
 * Builds one ObjectAnimator that runs several view properties together. animate(view) is the only
 * way to construct it; alpha and height each add a holder whose start value is read from the view
 * at that call, so they must be called when the view shows the state to animate from. get()
 * applies the duration if set and, after withLayer, a listener that swaps in a hardware layer for
 * the run and restores the old one.
 */
package com.prisavel.base.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.util.Property
import android.view.View

/**
 * Builds one ObjectAnimator that moves a view's properties, including its layout height, from
 * their current values to the given ones.
 */
class ViewPropertyObjectAnimator private constructor(private val view: View) {
    private val values = mutableListOf<PropertyValuesHolder>()
    /**
     * -1 means unset, so the animator keeps its default duration.
     */
    private var duration = -1L
    private var withLayer = false

    fun alpha(alpha: Float) = apply { values += PropertyValuesHolder.ofFloat(View.ALPHA, view.alpha, alpha) }

    /**
     * view.height is 0 before the first layout, so such a call animates up from 0.
     */
    fun height(height: Int) = apply { values += PropertyValuesHolder.ofInt(HEIGHT, view.height, height) }

    /** Draws the view in a hardware layer while the animation runs. */
    fun withLayer() = apply { withLayer = true }

    fun setDuration(duration: Long) = apply { this.duration = duration }

    fun get(): ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, *values.toTypedArray()).also {
        if (duration >= 0) it.duration = duration
        if (withLayer) it.addListener(object : AnimatorListenerAdapter() {
            // Holds the layer type found at start so onAnimationEnd can put it back.
            private var layerType = View.LAYER_TYPE_NONE

            override fun onAnimationStart(animation: Animator) {
                layerType = view.layerType
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            override fun onAnimationEnd(animation: Animator) {
                view.setLayerType(layerType, null)
            }
        })
    }

    companion object {
        @JvmStatic
        fun animate(view: View) = ViewPropertyObjectAnimator(view)

        /**
         * Animates layout height, not a draw-time property.
         */
        private val HEIGHT = object : Property<View, Int>(Int::class.javaObjectType, "height") {
            override fun get(view: View): Int = view.height

            override fun set(view: View, value: Int) {
                // Needs the view to have layout params, which it gets once added to a parent.
                view.layoutParams.height = value
                view.requestLayout()
            }
        }
    }
}
