/*
 * Wraps a screen's content and adds its own spinner and error text as extra children beside
 * whatever content the layout holds. Any child not in stateViews counts as content. Each show
 * method sets the visibility of the spinner, the error text and all content children, so after any
 * call exactly one of the three states is showing.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Wraps a screen's content and shows one of three states over it: loading (a spinner), error (a
 * message that retries on tap) or the content itself.
 */
class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val loadingView = ProgressBar(context)
    private val errorView = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * Used by setContentVisible to tell the state views apart from content children.
     */
    private val stateViews: List<View> = listOf(loadingView, errorView)

    init {
        // These are added in init, before any children inflated from XML, so content children come
        // later in drawing order and would cover the state views unless they are hidden.
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Both start hidden, so the content shows until one of the show methods is called.
        loadingView.visibility = GONE
        errorView.visibility = GONE
    }

    private fun setContentVisible(visible: Boolean) {
        // Walks the children at the time of the call, so content added after construction is
        // covered too.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !in stateViews) child.visibility = if (visible) VISIBLE else GONE
        }
    }

    fun showLoading() {
        setContentVisible(false)
        errorView.visibility = GONE
        loadingView.visibility = VISIBLE
    }

    fun showContent() {
        loadingView.visibility = GONE
        errorView.visibility = GONE
        setContentVisible(true)
    }

    /** Shows [message]; tapping it runs [retry]. */
    fun showError(message: String?, retry: OnClickListener?) {
        setContentVisible(false)
        loadingView.visibility = GONE
        errorView.text = message
        // Replaces any retry listener set by an earlier showError call.
        errorView.setOnClickListener(retry)
        errorView.visibility = VISIBLE
    }
}
