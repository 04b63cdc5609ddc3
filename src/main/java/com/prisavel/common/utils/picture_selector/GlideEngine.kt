/*
 * Turns PictureSelector's ImageEngine callbacks into Glide requests, each bound to the given
 * context so that Glide ties the request to its lifecycle. Every load first asks
 * ActivityCompatHelper about the context and returns without loading if it is refused. Pausing and
 * resuming work on that context's Glide request manager without this check.
 */
package com.prisavel.common.utils.picture_selector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.prisavel.common.R

/**
 * PictureSelector's image loading, done by Glide. Requests for a finished activity are dropped.
 */
object GlideEngine : ImageEngine {

    /**
     * Lets Java callers get the singleton through a static call.
     */
    @JvmStatic
    fun createGlideEngine(): ImageEngine = this

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // override caps the decoded size at maxWidth by maxHeight pixels.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    /**
     * Album covers reuse the grid thumbnail's 200 by 200 crop and its placeholder.
     */
    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) = loadGridImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Decodes the image at 200 by 200 pixels and centre-crops it. The placeholder drawable
        // shows until the image arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.ic_placeholder).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
