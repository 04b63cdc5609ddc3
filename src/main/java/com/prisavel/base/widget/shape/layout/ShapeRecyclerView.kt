package com.prisavel.base.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ShapeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
