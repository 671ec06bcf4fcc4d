package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A medal: its picture, with the owner's custom picture (when the medal has one) drawn round in
 * its middle half.
 */
class CustomMedalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var customDrawable: Drawable? = null
    private var customUrl: String? = null

    /** A medal whose picture is at [medalUrl]. */
    fun setMedal(medalUrl: String?, customImage: String?) {
        Glide.with(this).load(ImageUrlUtils.getFullUrl(medalUrl)).into(this)
        setCustomImage(customImage)
    }

    /** A medal whose picture is the resource [medalRes]. */
    fun setMedal(@DrawableRes medalRes: Int, customImage: String?) {
        Glide.with(this).clear(this)
        setImageResource(medalRes)
        setCustomImage(customImage)
    }

    /** A medal picture alone, popping in with a short scale animation. */
    fun setMedalImageWithAnimal(medalUrl: String?) {
        setMedal(medalUrl, null)
        scaleX = 0.6f
        scaleY = 0.6f
        animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }

    /** Shows nothing, for while an animated medal plays over this view. */
    fun clearImage() {
        animate().cancel()
        Glide.with(this).clear(this)
        setImageDrawable(null)
        setCustomImage(null)
    }

    private fun setCustomImage(url: String?) {
        if (url == customUrl) return
        customUrl = url
        customDrawable = null
        invalidate()
        if (url.isNullOrEmpty()) return
        Glide.with(this).load(ImageUrlUtils.getFullUrl(url)).circleCrop().into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (url == customUrl) {
                    customDrawable = resource
                    invalidate()
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                customDrawable = null
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val custom = customDrawable ?: return
        val size = minOf(width, height) / 2
        val left = (width - size) / 2
        val top = (height - size) / 2
        custom.setBounds(left, top, left + size, top + size)
        custom.draw(canvas)
    }
}
