/*
 * A FrameLayout button that stacks a centered TextView and a hidden, centered ProgressBar, and
 * swaps between them when loading is toggled. The constructor reads the custom size and background
 * attributes before it builds the child views, so those fields are already set when initViews uses
 * them. The same AttributeSet and style are also passed to the inner TextView, so text attributes
 * written on the button reach the label. Text accessors and setLoading all act on whatever the
 * textView property holds.
 */
package com.lorvofen.game.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.turtalk.ziya.R

class GameButton : FrameLayout {

    private var progressBar: ProgressBar? = null
    /**
     * Pixel size from the layout attribute; it stays 0 when the attribute or the whole attribute
     * set is missing, which gives the progress bar a 0 by 0 layout.
     */
    private var progressSize: Float = 0f
    private var backgroundDrawable: Drawable? = null

    /**
     * There is no context-only constructor, so creating the button in code needs an AttributeSet
     * argument, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs, defStyleAttr)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // With null attrs nothing is read, but the child views are still built below.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GameButton)

            progressSize =
                typedArray.getDimension(R.styleable.GameButton_progressSize, 0f)
            backgroundDrawable = typedArray.getDrawable(
                R.styleable.GameButton_background
            )

            typedArray.recycle()
        }

        initViews(attrs, defStyleAttr)
    }

    private fun initViews(attrs: AttributeSet?, defStyleAttr: Int) {
        // This runs after the super constructor, so it replaces any background from the view's own
        // styling, and clears it when the custom attribute was absent.
        background = backgroundDrawable

        textView = TextView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        addView(textView)

        progressBar = ProgressBar(context).apply {
            // toInt truncates fractional pixels, for example 36.7f becomes 36.
            val size = progressSize.toInt()
            layoutParams = LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            }
            // It stays hidden until setLoading(true).
            this.visibility = GONE
            val loading = ResourcesCompat.getDrawable(
                this@apply.resources,
                R.drawable.game_button_loading,
                null
            )
            indeterminateDrawable = loading

        }

        addView(progressBar)
    }

    // While loading the button is disabled and shows the progress bar instead of its text.
    fun setLoading(isShow: Boolean) {
        if (isShow) {
            isEnabled = false
            progressBar?.visibility = VISIBLE
            textView?.visibility = GONE
        } else {
            isEnabled = true
            progressBar?.visibility = GONE
            textView?.visibility = VISIBLE
        }
    }

    /**
     * Replacing it only replaces the reference: the new view is not added to the layout and the
     * old one stays. setLoading and setText act on the new view from then on.
     */
    var textView: TextView? = null

    /**
     * Returns an empty string when textView is null.
     */
    fun getString(): CharSequence = textView?.text ?: ""

    fun setText(text: String) {
        textView?.text = text
    }

    /**
     * This overload treats the number as a string resource id, not as text to show.
     */
    fun setText(text: Int) {
        textView?.setText(text)
    }

}
