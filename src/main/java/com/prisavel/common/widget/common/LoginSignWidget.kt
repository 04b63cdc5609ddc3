/*
 * Inflates a fixed layout and attaches it directly to this LinearLayout at construction; it keeps
 * no state and has no behaviour of its own.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prisavel.common.R

class LoginSignWidget(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.widget_login_sign, this, true)
    }

}
