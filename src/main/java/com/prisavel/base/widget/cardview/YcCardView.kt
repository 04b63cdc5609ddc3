package com.prisavel.base.widget.cardview

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Rounded card with a shadow; radius and elevation come from the CardView attributes
 * (cardCornerRadius, cardElevation, cardBackgroundColor).
 */
class YcCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs)
