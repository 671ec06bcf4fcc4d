// Stand-in for Tencent VAP's mix Resource (one replaceable layer: its tag and the bitmap put in it).
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(var tag: String = "") {
    var bitmap: Bitmap? = null
}
