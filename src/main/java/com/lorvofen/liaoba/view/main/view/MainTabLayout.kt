package com.lorvofen.liaoba.view.main.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * The bottom tab bar of the main screen: one equal-width tab per title, each with a badge in its
 * corner. A tap selects the tab and tells the listener its index.
 */
class MainTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tabs = mutableListOf<TextView>()
    private val badges = mutableListOf<TextView>()
    private var listener: ((Int) -> Unit)? = null

    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setTabs(titles: List<CharSequence>, onSelected: (Int) -> Unit) {
        removeAllViews()
        tabs.clear()
        badges.clear()
        selectedIndex = -1
        listener = onSelected
        val density = resources.displayMetrics.density
        titles.forEachIndexed { index, title ->
            val cell = FrameLayout(context)
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // One line: a long name shrinks to fit its cell rather than wrapping.
                maxLines = 1
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP)
                setOnClickListener { select(index) }
            }
            cell.addView(tab, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (52 * density).toInt()))
            val badge = TextView(context).apply {
                visibility = View.GONE
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                setBackgroundColor(Color.RED)
                setPadding((3 * density).toInt(), 0, (3 * density).toInt(), 0)
            }
            cell.addView(badge, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            tabs.add(tab)
            badges.add(badge)
        }
    }

    /** Selects a tab as a tap would; an index outside the tabs is ignored. */
    fun select(index: Int) {
        if (index !in tabs.indices) return
        selectedIndex = index
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTextColor(if (i == index) Color.BLACK else Color.GRAY)
        }
        listener?.invoke(index)
    }

    /** Shows a count on a tab's badge; 0 or less hides it. */
    fun setBadge(index: Int, count: Int) {
        val badge = badges.getOrNull(index) ?: return
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.text = if (count > 99) "99+" else count.toString()
    }
}
