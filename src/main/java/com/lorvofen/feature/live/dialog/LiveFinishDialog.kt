package com.lorvofen.feature.live.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorvofen.feature.live.bean.LiveRoomCountInfo
import com.turtalk.ziya.R

/** The summary shown when a live stream ends: duration, viewers, gift gold and new fans. */
class LiveFinishDialog(private val info: LiveRoomCountInfo?) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val seconds = info?.liveTime ?: 0L
        val message = listOf(
            String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60),
            "${info?.watchNum ?: 0}",
            "${info?.giftGold ?: 0L}",
            "${info?.newFans ?: 0}"
        ).joinToString("\n")
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.sure, null)
            .create()
    }
}
