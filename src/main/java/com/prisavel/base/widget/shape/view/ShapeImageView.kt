package com.prisavel.base.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class ShapeImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
