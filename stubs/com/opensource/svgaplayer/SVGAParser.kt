// Stand-in for SVGAPlayer-Android's SVGAParser (com.github.yyued:SVGAPlayer-Android, not served).
// It parses nothing: every decode completes on the main thread with a placeholder SVGAVideoEntity.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(context: Context?) {

    private var mContext = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun init(context: Context) {
        mContext = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) = complete(callback)

    fun decodeFromURL(url: URL, callback: ParseCompletion?) = complete(callback)

    private fun complete(callback: ParseCompletion?) {
        Handler(Looper.getMainLooper()).post { callback?.onComplete(SVGAVideoEntity()) }
    }

    companion object {
        private val mShareParser = SVGAParser(null)

        fun shareParser(): SVGAParser = mShareParser
    }
}
