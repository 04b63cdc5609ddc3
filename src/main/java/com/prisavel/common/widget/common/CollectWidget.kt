/*
 * Shows a collect toggle icon that plays a frame animation on each click and then settles on a
 * static checked or unchecked image. A click flips the stored state, starts the matching animation
 * and posts a finish step. That step stops the animation, applies the static image and then calls
 * the registered callback. Clicks made while an animation runs are ignored. setChecked sets the
 * state directly and cancels any running animation and pending finish.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetCollectBinding

/**
 * desc ： 收藏
 */
class CollectWidget(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private val viewBinding by binding(WidgetCollectBinding::inflate)
    private var checked = false//选中状态(未选中)

    private var onclick: ((isChecked: Boolean) -> Unit)? = null
    var mFrameAnimation: Animatable? = null
    private var pendingFinish: Runnable? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.search_input)
        checked = ta.getBoolean(R.styleable.search_input_zt_check, false)
        ta.recycle()
        RxClick.click(this) {
            // A non-null animation means one is still playing, so this click is dropped.
            if (mFrameAnimation != null) return@click
            isChecked = !isChecked
            start(isChecked) {
                onclick?.invoke(isChecked)
            }
        }
        setChecked(checked)
    }

    fun setCheckClick(onclick: ((isChecked: Boolean) -> Unit)) {
        this.onclick = onclick
    }

    var isChecked
        get() = checked
        set(isCheck) {
            // Only the stored flag changes here; the icon is updated by setChecked or by the
            // animation's finish step.
            checked = isCheck
        }

    fun setChecked(isCheck: Boolean?) {
        checked = isCheck ?: false
        viewBinding.apply {
            // Setting a state cancels any running animation and its pending end.
            pendingFinish?.let { vIvIcon.removeCallbacks(it) }
            pendingFinish = null
            stop()

            if (checked) {
                vIvIcon.setImageResource(R.drawable.icon_collection_14)
            } else {
                vIvIcon.setImageResource(R.drawable.icon_cancel_14)
            }
        }
    }

    fun start(isCheck: Boolean?, finishAnim: () -> Unit) {
        viewBinding.apply {
            vIvIcon.setImageResource(
                if (isCheck == true)
                    R.drawable.anim_collect
                else
                    R.drawable.anim_cancel_collect
            )

            // The cast requires both animation resources to inflate to Animatable drawables.
            mFrameAnimation = vIvIcon.drawable as Animatable
            mFrameAnimation?.start()
            val finish = Runnable {
                stop()
                setChecked(isCheck)
                finishAnim.invoke()
            }
            pendingFinish = finish
            // The finish step runs 495 ms later; pendingFinish keeps a reference to it so
            // setChecked can remove it before it fires.
            vIvIcon.postDelayed(finish, 495)
        }
    }

    fun stop() {
        viewBinding.apply {
            vIvIcon.clearAnimation()
            if (mFrameAnimation?.isRunning == true) {
                mFrameAnimation!!.stop()
            }
            mFrameAnimation = null
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
