// Stand-in for SVGAPlayer-Android's SVGADrawable: holds the entity and its dynamic items; draws only the texts
// set for its layers (a dice roll's numbers ...), while it plays.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SVGADrawable(val videoItem: SVGAVideoEntity, val dynamicItem: SVGADynamicEntity) : Drawable() {

    constructor(videoItem: SVGAVideoEntity) : this(videoItem, SVGADynamicEntity())

    var cleared = true
        set(value) {
            if (field == value) return
            field = value
            invalidateSelf()
        }

    var currentFrame = 0

    override fun draw(canvas: Canvas) {
        if (cleared) return
        var y = bounds.exactCenterY()
        for ((key, text) in dynamicItem.dynamicText) {
            val paint = dynamicItem.dynamicTextPaint[key] ?: continue
            canvas.drawText(text, bounds.exactCenterX() - paint.measureText(text) / 2, y, paint)
            y += paint.textSize
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    override fun setColorFilter(colorFilter: ColorFilter?) {}
}
