// Stand-in for SVGAPlayer-Android's SVGACallback (playback events of an SVGAImageView).
package com.opensource.svgaplayer

interface SVGACallback {
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
