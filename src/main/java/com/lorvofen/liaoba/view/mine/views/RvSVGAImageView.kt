package com.lorvofen.liaoba.view.mine.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable

/**
 * RecyclerView 场景使用的 SVGA 控件
 * attach 时若已有 SVGA drawable 且未在播放，自动开始播放
 */
class RvSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    /** 是否在 [onAttachedToWindow] 时自动播放动画（默认 true） */
    private val playOnAttach: Boolean = true

    init {
        // stop 时清理画布，detach 时不清理
        configureClearing()
    }

    private fun configureClearing() {
        // Not clearing on detach leaves the drawable in place when a recycled row is re-attached,
        // which onAttachedToWindow relies on.
        clearsAfterStop = true
        clearsAfterDetached = false
    }

    /** attach 后自动播放动画 */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val dr = drawable
        // `playOnAttach` is always true, so only the drawable type and isAnimating decide the call.
        if (dr is SVGADrawable && !isAnimating && playOnAttach) {
            startAnimation()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
