package com.prisavel.base.widget.textview.h5

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * TextView showing an HTML fragment. <img> sources load through Glide and are scaled to the
 * view's width.
 */
class H5TextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    /**
     * @param isClick whether links in the text react to taps
     */
    fun setHtmlText(html: String, isClick: Boolean) {
        movementMethod = if (isClick) LinkMovementMethod.getInstance() else null
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, Html.ImageGetter { source ->
            UrlDrawable().also { drawable ->
                Glide.with(this).load(source).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val w = (this@H5TextView.width - paddingLeft - paddingRight).takeIf { it > 0 }
                            ?: resource.intrinsicWidth
                        val h = resource.intrinsicHeight * w / resource.intrinsicWidth.coerceAtLeast(1)
                        resource.setBounds(0, 0, w, h)
                        drawable.setBounds(0, 0, w, h)
                        drawable.inner = resource
                        // Re-setting the same text makes the layout pick up the new image size.
                        text = text
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }, null)
    }

    private class UrlDrawable : Drawable() {
        var inner: Drawable? = null

        override fun draw(canvas: Canvas) {
            inner?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
