/*
 * Wraps Glide loading into ImageViews and callbacks. load is the shared path: it ignores a null
 * view, shows the placeholder resource for a null or empty URL, builds request options, and
 * chooses a GIF request through BaseUtils.isGif. loadCircle and loadScale call load with preset
 * arguments. ossUrl builds OSS resize query strings for thumbnails.
 */
package com.prisavel.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.prisavel.base.R
import java.io.File

object GlideUtils {

    /**
     * 加载网络图片
     */
    fun load(iv: ImageView?, url: String?, placeholder: Int? = null, options: RequestOptions? = null, isCircle: Boolean = false, width: Int? = null) {
        if (iv == null) return
        if (url.isNullOrEmpty()) {
            if (placeholder != null)
                loadRes(iv, placeholder)
            return
        }

        var requestOptions = RequestOptions().dontAnimate()

        // A caller-supplied options object replaces the default, so dontAnimate is not added here
        // in that case.
        if (options != null) requestOptions = options

        width?.let {
            requestOptions.override(width, Target.SIZE_ORIGINAL)
        }
        if (isCircle) {
            requestOptions.circleCrop().autoClone()
        }

        // GIF URLs get a plain asGif request without requestOptions, so the width override and
        // circle crop apply only to non-GIF images.
        var requestBuilder = when {
            BaseUtils.isGif(url) -> {
                Glide.with(iv.context).asGif().load(url)
            }
            else -> {
                Glide.with(iv.context).load(url).apply(requestOptions)
            }
        }
        // The same resource is shown while loading and when the load fails.
        if (placeholder != null)
            requestBuilder
                    .error(placeholder)
                    .placeholder(placeholder)

        requestBuilder.into(iv)
    }

    /**
     * 加载网络图片(圆形图片)
     */
    fun loadCircle(iv: ImageView?, url: String?, placeholder: Int = R.drawable.ic_defalut_header) {
        // With the default arguments, a missing URL shows R.drawable.ic_defalut_header.
        load(iv, url, placeholder, isCircle = true)
    }

    // 自适应图片大小加载
    fun loadScale(iv: ImageView?, url: String?, width: Int?) {
        // A missing URL shows R.drawable.ic_placeholder; a non-null width fixes the requested
        // width and keeps the original height.
        load(iv, url, R.drawable.ic_placeholder, width = width)
    }

    /**
     * 加载网络图片(圆角矩形图片)
     */
    fun loadCorners(iv: ImageView?, url: String?, radius: Int, placeholder: Int? = null) {
        if (iv == null) return

        val transform = RoundedCorners(radius)
        val options = RequestOptions().dontAnimate().transform(transform)
        if (placeholder != null)
            options.placeholder(placeholder).error(placeholder)
        // Unlike load, this passes a null or empty URL on to Glide and does not treat GIFs
        // separately.
        Glide.with(iv.context)
                .load(url)
                .apply(options)
                .into(iv)
    }

    /**
     * 加载资源图片
     */
    fun loadRes(iv: ImageView?, resId: Int?, width: Int? = null) {
        if (iv == null) return

        val options = RequestOptions().dontAnimate()
        width?.let {
            options.dontAnimate().override(width, -2)
        }
        Glide.with(iv.context)
                .load(resId)
                .apply(options)
                .into(iv)
    }

    /**
     * 加载本地图片
     */
    fun loadFile(iv: ImageView?, file: File?) {
        if (iv == null) return
        Glide.with(iv.context).load(file)
            .apply(RequestOptions().dontAnimate())
            .into(iv)
    }

    /**
     * crossinline lets the lambda be called from inside the anonymous target's callback.
     */
    inline fun loadAsBitmap(ctx: Context, url: String?, crossinline call: (Bitmap) -> Unit){
        Glide.with(ctx).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                call(resource)
            }

            // The target keeps no reference to the resource, so there is nothing to release when
            // Glide clears it.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * This overload lets the caller supply its own target, for example one that handles
     * onLoadCleared itself.
     */
    fun loadAsBitmap(ctx: Context, url: String?, call: CustomTarget<Bitmap>){
        Glide.with(ctx).asBitmap().load(url).into(call)
    }

    inline fun loadAsDrawable(ctx: Context, url: String?, crossinline call: (Drawable) -> Unit){
        Glide.with(ctx).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                call(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    fun loadGif(iv: ImageView?,url: String?){
        if (iv == null) return
        Glide.with(iv.context).asGif().load(url).into(iv)
    }

    /**
     * OSS裁剪生成略缩图
     */
    fun ossUrl(url: String?, width:Int,height:Int = 0): String {
        // Null or empty input returns an empty string instead of a query string with no URL.
        if (url.isNullOrEmpty()) return ""
        // A height of 0 sends only the width: "a.jpg" with width 200 becomes
        // "a.jpg?x-oss-process=image/resize,w_200".
        val url2=if(height==0){
            "${url}?x-oss-process=image/resize,w_${width}"
        }else {
            "${url}?x-oss-process=image/resize,w_${width},h_$height"
        }

        // The quality step is added only for URLs ending in .png, .jpg or .jpeg, and the check is
        // case-sensitive; "a.jpg" at width 200 ends as
        // "a.jpg?x-oss-process=image/resize,w_200&x-oss-process=image/quality,Q_75".
        if(url.endsWith(".png")||url.endsWith(".jpg")||url.endsWith(".jpeg")){
            return "$url2&x-oss-process=image/quality,Q_75"
        }
        return "${url2}"
    }

}
