package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView whose flings are slowed (or sped up) by a factor, see [setflingScale]. */
class FlingScaleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var flingScale = 1.0

    /** Multiplies every fling's velocity by [scale] (0.7 flings 30% less far). */
    fun setflingScale(scale: Double) {
        flingScale = scale
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * flingScale).toInt(), (velocityY * flingScale).toInt())
}
