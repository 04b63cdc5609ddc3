package com.prisavel.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.prisavel.base.utils.ScreenUtils

/**
 * Spacer as tall as the system status bar, placed above content drawn under a transparent bar.
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ScreenUtils.getStatusHeight())
    }
}
