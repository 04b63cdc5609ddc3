// Stand-in for TigerVideoPlayer's VideoControllerView (cn.ittiger:TigerVideoPlayer, not served): a
// container that inflates the controller layout its subclass names.
package cn.ittiger.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class VideoControllerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(getControllerViewLayoutResId(), this, true)
    }

    protected abstract fun getControllerViewLayoutResId(): Int
}
