package com.prisavel.base.utils.statusbar

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarCompat {

    /**
     * Colours the status bar; [isLight] gives dark icons for a light bar, and [isImmersive] lays the
     * content out under the bar (pages then add their own StatusBarView spacer).
     */
    fun setStatusBarColor(window: Window, color: Int, isLight: Boolean, isImmersive: Boolean) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val decorView = window.decorView
        decorView.systemUiVisibility = if (isImmersive) decorView.systemUiVisibility or layoutFlags
        else decorView.systemUiVisibility and layoutFlags.inv()
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = isLight
    }
}
