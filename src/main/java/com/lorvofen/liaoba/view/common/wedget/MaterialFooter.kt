/*
 * Draws a centred 28dp spinner with 10dp of padding above and below, and shows it only while a
 * load runs and more data may come. setNoMoreData records the end and hides the spinner, after
 * which onStartAnimator leaves it hidden until the flag is cleared; onFinish hides it after each
 * load.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.util.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * A load-more footer for SmartRefreshLayout: a material spinner that turns while the next page
 * loads and is hidden once there is no more data.
 */
class MaterialFooter @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : SimpleComponent(context, attrs, 0), RefreshFooter {

    private val progressBar = ProgressBar(context)
    private var noMoreData = false

    init {
        val size = DensityUtils.dp2px(28f)
        val padding = DensityUtils.dp2px(10f)
        setPadding(0, padding, 0, padding)
        addView(progressBar, RelativeLayout.LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
        // INVISIBLE rather than GONE keeps the footer the same height whether or not the spinner
        // shows.
        progressBar.visibility = INVISIBLE
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Once the last page has come in, the footer stays blank even when a load starts.
        if (!noMoreData) progressBar.visibility = VISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressBar.visibility = INVISIBLE
        return 0
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        if (noMoreData) progressBar.visibility = INVISIBLE
        return true
    }
}
