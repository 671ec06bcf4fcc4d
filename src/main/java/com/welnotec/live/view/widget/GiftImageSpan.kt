package com.welnotec.live.view.widget

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image span for a gift icon in a chat line: shows the placeholder until the image at url is
 * loaded, then draws the image at size x size and redraws the view that holds the text.
 */
class GiftImageSpan(
    private val view: View,
    url: String,
    private val size: Int,
    placeholder: Drawable
) : DynamicDrawableSpan(ALIGN_BOTTOM) {

    private var current: Drawable = placeholder

    init {
        Glide.with(view).load(url).into(object : CustomTarget<Drawable>(size, size) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, size, size)
                current = resource
                view.invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun getDrawable(): Drawable = current
}
