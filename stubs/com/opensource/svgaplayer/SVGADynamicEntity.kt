// Stand-in for SVGAPlayer-Android's SVGADynamicEntity: the images and texts put into named layers.
package com.opensource.svgaplayer

import android.text.TextPaint

class SVGADynamicEntity {
    internal val dynamicImageUrl = HashMap<String, String>()
    internal val dynamicText = HashMap<String, String>()
    internal val dynamicTextPaint = HashMap<String, TextPaint>()

    fun setDynamicImage(url: String, forKey: String) {
        dynamicImageUrl[forKey] = url
    }

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicText[forKey] = text
        dynamicTextPaint[forKey] = textPaint
    }
}
