// Stand-in for TigerVideoPlayer's PlayerManager (cn.ittiger:TigerVideoPlayer, not served): one
// MediaPlayer shared by all VideoPlayerViews, so starting a video stops the one playing before.
package cn.ittiger.player

import android.media.MediaPlayer
import android.view.Surface

class PlayerManager private constructor() {

    private var player: MediaPlayer? = null
    private var view: VideoPlayerView? = null

    internal fun play(view: VideoPlayerView, url: String, surface: Surface) {
        stop()
        this.view = view
        player = MediaPlayer().apply {
            setDataSource(url)
            setSurface(surface)
            setOnPreparedListener { it.start() }
            setOnCompletionListener { stop() }
            setOnErrorListener { _, _, _ -> stop(); true }
            prepareAsync()
        }
    }

    fun stop() {
        player?.release()
        player = null
        view?.onStopped()
        view = null
    }

    companion object {
        private val inst by lazy { PlayerManager() }

        @JvmStatic
        fun getInstance() = inst
    }
}
