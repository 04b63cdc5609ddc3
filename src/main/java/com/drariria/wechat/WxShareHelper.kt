/*
 * Shares a web page: loads imgurl as a bitmap through GlideUtils, then sends a webpage message
 * with that thumbnail or none. timeline picks the Moments scene over a chat. One lazy shared
 * instance serves all callers and keeps no state.
 */
package com.drariria.wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drariria.wechat.model.WShareModel
import com.prisavel.base.utils.GlideUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Shares a web page to a WeChat chat or to Moments, with imgurl as thumbnail when it loads.
 */
class WxShareHelper {

    companion object {
        private val inst by lazy { WxShareHelper() }

        fun get() = inst
    }

    fun shareWx(ctx: Context, model: WShareModel, timeline: Boolean) {
        // Success and failure both call send, so a thumbnail that fails to load still leaves the
        // share going out, just without an image.
        GlideUtils.loadAsBitmap(ctx, model.imgurl, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                send(ctx, model, timeline, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                send(ctx, model, timeline, null)
            }

            // Nothing to release, since the bitmap is handed on at once.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun send(ctx: Context, model: WShareModel, timeline: Boolean, thumb: Bitmap?) {
        val msg = WXMediaMessage(WXWebpageObject(model.linkUrl)).apply {
            title = model.title
            description = model.content
            thumb?.let { setThumbImage(it) }
        }
        wxApi(ctx).sendReq(SendMessageToWX.Req().apply {
            // Millisecond suffix makes each request's transaction distinct.
            transaction = "webpage${System.currentTimeMillis()}"
            message = msg
            // true selects Moments, false a chat.
            scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        })
    }
}
