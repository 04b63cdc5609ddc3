package com.prisavel.base.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class SuperTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
