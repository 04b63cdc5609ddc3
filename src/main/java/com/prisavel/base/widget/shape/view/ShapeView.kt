package com.prisavel.base.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ShapeView(context: Context, attrs: AttributeSet?) : View(context, attrs)
