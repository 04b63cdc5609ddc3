/*
 * Keeps the screen width read from an activity and looks up the system status bar height. getWidth
 * returns 0 until init has been called once.
 */
package com.prisavel.base.utils

import android.app.Activity
import android.content.res.Resources

object ScreenUtils {

    private var screenWidth = 0

    /** Reads the screen width from [activity]'s display metrics. */
    @JvmStatic
    fun init(activity: Activity) {
        screenWidth = activity.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getWidth(): Int = screenWidth

    @JvmStatic
    fun getStatusHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists, so the height then falls back to
        // 0.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
