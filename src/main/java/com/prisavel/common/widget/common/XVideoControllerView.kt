/*
 * Gives the player's controller its own bottom-controller layout instead of the library's default.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import cn.ittiger.player.ui.VideoControllerView
import com.prisavel.common.R

class XVideoControllerView(ctx: Context, attrs: AttributeSet?) : VideoControllerView(ctx, attrs) {

    override fun getControllerViewLayoutResId(): Int {
        return R.layout.video_bottom_controller
    }
}
