package com.lorvofen.feature.live.dialog

import com.turtalk.ziya.R

/**
 * The actions on a connected mic: hang up; for the broadcaster the split-screen switch; for the
 * connected user mute, camera and video/voice switches (the camera only in video).
 */
class LiveConnectMicDialog(
    private val isBroadcaster: Boolean = false,
    private val videoOn: Boolean = false,
    private val micOff: Boolean = false,
    private val isSplitScreen: Boolean = false,
    private val isLiveStreamMode: Boolean = false,
    private val listener: LiveToolListener? = null
) : LiveMenuDialog() {

    interface LiveToolListener {
        fun handUp()
        fun changeDisplay()
        fun switchMic()
        fun switchCamera()
        fun switchToVideo()
        fun switchToVoice()
    }

    override fun menuItems(): List<Pair<String, () -> Unit>> {
        val items = ArrayList<Pair<String, () -> Unit>>()
        items.add(getString(R.string.live_connect_hang_up) to { listener?.handUp() })
        if (isBroadcaster) {
            // A streamed (player) live has no RTC video area to split.
            if (!isLiveStreamMode) {
                items.add(getString(if (isSplitScreen) R.string.live_connect_full_screen else R.string.live_connect_split_screen) to { listener?.changeDisplay() })
            }
        } else {
            items.add(getString(if (micOff) R.string.live_connect_unmute else R.string.live_connect_mute) to { listener?.switchMic() })
            if (videoOn) {
                items.add(getString(R.string.live_connect_switch_camera) to { listener?.switchCamera() })
                items.add(getString(R.string.live_connect_to_voice) to { listener?.switchToVoice() })
            } else {
                items.add(getString(R.string.live_connect_to_video) to { listener?.switchToVideo() })
            }
        }
        return items
    }
}
