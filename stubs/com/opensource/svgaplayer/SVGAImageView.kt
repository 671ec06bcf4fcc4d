// Stand-in for SVGAPlayer-Android's SVGAImageView: an ImageView holding an SVGADrawable. A started
// animation "plays" for loops x the entity's duration and then finishes (loops = 0 runs until stopped).
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var isAnimating = false
        private set
    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var callback: SVGACallback? = null

    private val handler = Handler(Looper.getMainLooper())
    private var loopsDone = 0
    /**
     * Playback is only a timer counting whole loops, with no frames drawn or stepped; the
     * placeholder entity's 20 frames at 20 fps give 1000 ms a loop, so loops = 3 calls onRepeat
     * twice and finishes after 3 s.
     */
    private val loopEnd = object : Runnable {
        override fun run() {
            loopsDone++
            if (loopsDone < loops) {
                callback?.onRepeat()
                handler.postDelayed(this, loopMillis())
            } else {
                isAnimating = false
                stopAnimation()
                callback?.onFinished()
            }
        }
    }

    private fun svgaDrawable() = drawable as? SVGADrawable

    private fun loopMillis(): Long {
        val item = svgaDrawable()?.videoItem ?: return 0
        return item.frames * 1000L / item.FPS.coerceAtLeast(1)
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) = setVideoItem(videoItem, SVGADynamicEntity())

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        if (videoItem == null) {
            setImageDrawable(null)
            return
        }
        setImageDrawable(SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity()))
    }

    fun startAnimation() {
        val drawable = svgaDrawable() ?: return
        handler.removeCallbacks(loopEnd)
        drawable.cleared = false
        isAnimating = true
        loopsDone = 0
        // onStep fires once, with frame 0, unlike the library, which reports each frame as it
        // plays.
        callback?.onStep(0, 0.0)
        if (loops > 0) handler.postDelayed(loopEnd, loopMillis())
    }

    fun stopAnimation() = stopAnimation(clearsAfterStop)

    fun stopAnimation(clear: Boolean) {
        handler.removeCallbacks(loopEnd)
        isAnimating = false
        svgaDrawable()?.cleared = clear
    }

    /** Loads an .svga from a http(s) URL or from assets and plays it once it is parsed. */
    fun parserSource(source: String) {
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                setVideoItem(videoItem)
                startAnimation()
            }

            override fun onError() {}
        }
        val parser = SVGAParser(context)
        if (source.startsWith("http://") || source.startsWith("https://")) {
            parser.decodeFromURL(java.net.URL(source), completion)
        } else {
            parser.decodeFromAssets(source, completion)
        }
    }

    fun clear() {
        stopAnimation(true)
        setImageDrawable(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
        if (clearsAfterDetached) clear()
    }
}
