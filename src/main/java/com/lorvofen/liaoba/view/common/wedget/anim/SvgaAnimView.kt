/*
 * An AnimPlayer for SVGA effects. play checks the effect URL, sets the finish callback, then
 * decodes the URL with the shared parser and starts the animation once it loads. The missing-URL
 * path, the finished callback and the load-error callback all call dismiss and then
 * listener.onEnd, so the caller learns that the effect ended.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * Plays one SVGA effect once from its URL and removes itself when it ends; an effect without a
 * network URL, or one that fails to load, ends at once.
 */
class SvgaAnimView(context: Context, private val bigEffect: BigEffect?) : SVGAImageView(context), AnimPlayer {

    init {
        // A single loop means onFinished follows one pass through the animation.
        loops = 1
    }

    override fun play(listener: AnimManager.OnAnimEndListener) {
        val url = bigEffect?.effectUrl
        // isNetworkUrl returns false for null, so a missing effect or URL ends at once without
        // loading anything.
        if (!URLUtil.isNetworkUrl(url)) {
            dismiss()
            listener.onEnd()
            return
        }
        // The callback is set before decoding starts, so it is already in place when the animation
        // starts.
        callback = object : SVGACallback {
            override fun onFinished() {
                dismiss()
                listener.onEnd()
            }

            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
        SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                setVideoItem(videoItem)
                startAnimation()
            }

            override fun onError() {
                dismiss()
                listener.onEnd()
            }
        })
    }

    override fun dismiss() {
        // Defers stopping and removing the view to the UI thread's message queue, so the removal
        // runs after the current callback has returned.
        post {
            // Passing true also clears the last frame.
            stopAnimation(true)
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    override fun getView(): View = this
}
