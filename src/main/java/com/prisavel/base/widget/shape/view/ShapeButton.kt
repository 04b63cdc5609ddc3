package com.prisavel.base.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class ShapeButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
