// Stand-in for SVGAPlayer-Android's SVGAVideoEntity: a parsed animation, here a fixed placeholder
// of 20 frames at 20 fps and 100x100 px.
package com.opensource.svgaplayer

import com.opensource.svgaplayer.utils.SVGARect

class SVGAVideoEntity {
    var antiAlias = true
    var videoSize = SVGARect(0.0, 0.0, 100.0, 100.0)
        private set
    var FPS = 20
        private set
    var frames: Int = 20
        private set
}
