// Stand-in for TigerVideoPlayer's VideoPlayerView (cn.ittiger:TigerVideoPlayer, not served): shows
// the thumbnail; a tap plays the bound url on a TextureView through PlayerManager.
package cn.ittiger.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

open class VideoPlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    TextureView.SurfaceTextureListener {

    val thumbImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var url: String? = null
    private var textureView: TextureView? = null

    init {
        addView(thumbImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { start() }
    }

    fun bind(url: String?, title: String?) {
        this.url = url
        contentDescription = title
    }

    protected open fun createTextureView(): TextureView = newTextureView()

    protected fun newTextureView() = TextureView(context)

    private fun start() {
        if (url.isNullOrEmpty() || textureView != null) return
        textureView = createTextureView().also {
            it.surfaceTextureListener = this
            addView(it)
        }
    }

    internal fun onStopped() {
        textureView?.let { removeView(it) }
        textureView = null
        thumbImageView.visibility = View.VISIBLE
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        thumbImageView.visibility = View.GONE
        PlayerManager.getInstance().play(this, url ?: return, Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
