/*
 * A video player whose texture view is centred and sized from the screen width at 16:9.
 * ratioHeight holds a separately settable height.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import cn.ittiger.player.VideoPlayerView
import com.prisavel.base.utils.ScreenUtils

class XVideoPlayerView(ctx: Context, attrs: AttributeSet?) : VideoPlayerView(ctx, attrs) {
    var ratioHeight = ScreenUtils.getWidth() * 9 / 16;

    fun setRatioHeight(height: Int, width: Int) {
        // A screen width of 1080 with height 4 and width 3 gives 1440. A zero in either argument
        // keeps the old value and avoids a division by zero.
        if (width != 0 && height != 0) ratioHeight = ScreenUtils.getWidth() * height / width
    }

    override fun createTextureView(): TextureView {
        // Uses the fixed 9/16 ratio, not ratioHeight: a width of 1080 gives 607 after integer
        // division.
        val h = ScreenUtils.getWidth() * 9 / 16;
        val textureView: TextureView = newTextureView()
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h, Gravity.CENTER)
        textureView.layoutParams = params
        return textureView
    }
}
