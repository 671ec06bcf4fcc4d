// Stand-in for SVGAPlayer-Android's SVGARect (the video size of an SVGAVideoEntity).
package com.opensource.svgaplayer.utils

data class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)
