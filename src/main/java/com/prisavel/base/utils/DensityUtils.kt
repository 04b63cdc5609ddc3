package com.prisavel.base.utils

import android.content.res.Resources

object DensityUtils {

    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
