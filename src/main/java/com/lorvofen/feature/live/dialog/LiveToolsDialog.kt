/*
 * Builds the tools menu from flags fixed at construction, so a changed state needs a new dialog.
 * Each line calls one listener method. With a null listener, a tap only closes the dialog.
 */
package com.lorvofen.feature.live.dialog

import com.turtalk.ziya.R

/**
 * The live room's tools. The broadcaster gets camera, mic, beauty, music, stream and room
 * settings; everyone gets the announcement.
 */
class LiveToolsDialog(
    private val isBroadcaster: Boolean = false,
    private val highClassifyOff: Boolean = false,
    private val micOn: Boolean = false,
    private val cameraOn: Boolean = false,
    private val listener: LiveToolsListener? = null
) : LiveMenuDialog() {

    /**
     * The toggle methods receive the requested new state, which is the opposite of the flag the
     * dialog was built with.
     */
    interface LiveToolsListener {
        fun switchCamera()
        fun switchMic(micOn: Boolean)
        fun switchVideo(cameraOn: Boolean)
        fun switchHighClassify(highClassifyOff: Boolean)
        fun openMusic()
        fun switchStream()
        fun openBlockList()
        fun openAnnounce()
    }

    override fun menuItems(): List<Pair<String, () -> Unit>> {
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (isBroadcaster) {
            items.add(getString(R.string.live_tools_switch_camera) to { listener?.switchCamera() })
            // The label names the action, not the state. With micOn true, the line offers turning
            // the mic off and passes false to switchMic.
            items.add(getString(if (micOn) R.string.live_tools_mic_off else R.string.live_tools_mic_on) to { listener?.switchMic(!micOn) })
            items.add(getString(if (cameraOn) R.string.live_tools_camera_off else R.string.live_tools_camera_on) to { listener?.switchVideo(!cameraOn) })
            // This flag is inverted compared with the others. When highClassifyOff is true, the
            // line offers beauty on and passes false to switchHighClassify.
            items.add(getString(if (highClassifyOff) R.string.live_tools_beauty_on else R.string.live_tools_beauty_off) to { listener?.switchHighClassify(!highClassifyOff) })
            items.add(getString(R.string.live_tools_music) to { listener?.openMusic() })
            items.add(getString(R.string.live_tools_switch_stream) to { listener?.switchStream() })
            items.add(getString(R.string.live_tools_block_list) to { listener?.openBlockList() })
        }
        // Added after the broadcaster's seven lines, so an audience member's menu holds only this
        // line.
        items.add(getString(R.string.live_tools_announce) to { listener?.openAnnounce() })
        return items
    }
}
