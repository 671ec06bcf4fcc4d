package com.lorvofen.feature.live.dialog

import com.turtalk.ziya.R

/** Asks to confirm the content (leaving the live room); confirm calls onConfirm, cancel closes. */
class LiveConfirmDialog(
    private val content: String = "",
    private val listener: LiveRoomConfirmListener? = null
) : LiveMenuDialog() {

    interface LiveRoomConfirmListener {
        fun onConfirm()

        /** A second confirming action; nothing by default. */
        fun onConfirm2() {}
    }

    override fun menuTitle(): String = content

    override fun menuItems(): List<Pair<String, () -> Unit>> = listOf(
        getString(R.string.confirm) to { listener?.onConfirm() },
        getString(R.string.cancel) to {}
    )
}
