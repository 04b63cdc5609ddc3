/*
 * Shows text in the typeface loaded from the bundled font asset aemstel.otf, applied once when the
 * view is built.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * desc ： Aemstel字体
 */
class AemstelTextView(val ctx: Context, attrs: AttributeSet) : TextView(ctx, attrs) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "aemstel.otf")
    }

}
