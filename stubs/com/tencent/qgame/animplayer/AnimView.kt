// Stand-in for Tencent VAP's AnimView (io.github.tencent:vap, not served). Nothing is decoded here: playing
// a file that exists starts, "renders" once and completes after a second per loop; a missing file fails.
package com.tencent.qgame.animplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

/**
 * setScaleType and setFetchResource only store values that playback never reads. VAP's AnimView
 * uses the scale type to fit the frames, and the fetch resource to fill image and text slots in
 * the video.
 */
open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loop = 1
    private var fetchResource: IFetchResource? = null
    private var animListener: IAnimListener? = null
    private var scaleType = ScaleType.FIT_XY
    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private val complete = Runnable {
        running = false
        animListener?.onVideoComplete()
        animListener?.onVideoDestroy()
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun startPlay(file: File) {
        if (!file.exists()) {
            animListener?.onFailed(10007, "file not exists")
            return
        }
        val config = AnimConfig()
        if (animListener?.onVideoConfigReady(config) == false) return
        running = true
        animListener?.onVideoStart()
        animListener?.onVideoRender(0, config)
        handler.removeCallbacks(complete)
        handler.postDelayed(complete, 1000L * loop.coerceAtLeast(1))
    }

    fun stopPlay() {
        handler.removeCallbacks(complete)
        if (running) {
            running = false
            animListener?.onVideoDestroy()
        }
    }

    fun isRunning(): Boolean = running
}
