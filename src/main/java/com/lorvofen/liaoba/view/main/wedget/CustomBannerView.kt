package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An SVIP entry banner: its picture, the owner's custom picture (when there is one) drawn round at
 * its start, and the owner's user number beside it.
 */
class CustomBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var customDrawable: Drawable? = null
    private var customUrl: String? = null
    private var userNo: String? = null
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        isFakeBoldText = true
    }

    /** A banner whose picture is the resource [bannerRes], showing [customImage] and [userNo]. */
    fun setBanner(@DrawableRes bannerRes: Int, customImage: String?, userNo: String?) {
        setImageResource(bannerRes)
        this.userNo = userNo
        setCustomImage(customImage)
        invalidate()
    }

    private fun setCustomImage(url: String?) {
        if (url == customUrl) return
        customUrl = url
        customDrawable = null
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
        // The custom picture takes 60% of the height at the start; the number follows it.
        val size = height * 6 / 10
        val top = (height - size) / 2
        val left = height / 5
        customDrawable?.let {
            it.setBounds(left, top, left + size, top + size)
            it.draw(canvas)
        }
        val number = userNo ?: return
        textPaint.textSize = height / 4f
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(number, (left + size + height / 5).toFloat(), baseline, textPaint)
    }
}
