package com.prisavel.base.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView whose height always equals its measured width (a 1:1 cell in picture grids).
 */
class WHImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
