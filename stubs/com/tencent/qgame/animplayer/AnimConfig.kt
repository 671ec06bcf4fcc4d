// Stand-in for Tencent VAP's AnimConfig (the video's layout description), here a fixed placeholder.
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
    var fps = 20
    var totalFrames = 20
}
