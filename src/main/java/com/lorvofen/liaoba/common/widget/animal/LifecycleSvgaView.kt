package com.lorvofen.liaoba.common.widget.animal

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * An SVGA view that loops an animation from the app's assets and follows its screen's lifecycle:
 * it pauses while the screen is stopped, goes on when it starts again and stops when it is destroyed.
 */
class LifecycleSvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr), LifecycleEventObserver {

    private var lifecycle: Lifecycle? = null
    private var destroyed = false

    /** Ties playing to [lifecycle]. */
    fun bindLifecycle(lifecycle: Lifecycle) {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        destroyed = false
        lifecycle.addObserver(this)
    }

    /** Loads the animation at [name] under assets/ and loops it. */
    fun loadAsset(name: String) {
        loops = 0
        SVGAParser.shareParser().decodeFromAssets(name, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                setVideoItem(videoItem)
                if (!destroyed && lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != false) startAnimation()
            }

            override fun onError() {}
        })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> if (drawable != null && !isAnimating) startAnimation()
            Lifecycle.Event.ON_STOP -> stopAnimation(false)
            Lifecycle.Event.ON_DESTROY -> {
                stopAnimation(true)
                source.lifecycle.removeObserver(this)
                lifecycle = null
                destroyed = true
            }
            else -> {}
        }
    }
}
