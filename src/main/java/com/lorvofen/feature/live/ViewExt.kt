package com.lorvofen.feature.live

import android.os.SystemClock
import android.view.View

/** Clicks closer than this to the previous handled click on the same view are ignored. */
private const val SINGLE_CLICK_INTERVAL = 500L

/** A click listener that ignores repeated taps within SINGLE_CLICK_INTERVAL ms. */
fun View.onSingleClick(block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < SINGLE_CLICK_INTERVAL) return@setOnClickListener
        lastClick = now
        block(it)
    }
}

fun View.gone() {
    visibility = View.GONE
}
