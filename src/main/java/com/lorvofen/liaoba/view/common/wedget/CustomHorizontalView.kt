package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The "more" handle at the end of a horizontal list: shown only while loading more is enabled;
 * tapping it asks the load-more listener for the rest.
 */
class CustomHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onLoadMore: (() -> Unit)? = null

    init {
        addView(TextView(context).apply {
            gravity = Gravity.CENTER
            text = "\u203A"
            textSize = 20f
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        visibility = GONE
        setOnClickListener { onLoadMore?.invoke() }
    }

    fun setLoadMoreEnable(enable: Boolean) {
        visibility = if (enable) VISIBLE else GONE
    }

    fun setOnLoadMoreListener(listener: () -> Unit) {
        onLoadMore = listener
    }
}
