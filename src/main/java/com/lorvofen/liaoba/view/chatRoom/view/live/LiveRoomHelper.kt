package com.lorvofen.liaoba.view.chatRoom.view.live

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.handler.HandlerRegistry
import app.live.LiveCountDialog
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import androidx.appcompat.app.AlertDialog
import com.turtalk.ziya.R
import io.agora.rtc.video.VideoEncoderConfiguration
import roomhandler.TypeOneHandler

/**
 * The room's live-video state, kept for the room's lifetime: whether the user's video is on, the
 * encoder's size and orientation, and the room mode (1 while an H5 game covers the room, when
 * live audio is not played). Also the confirmations that going off seat or leaving while live
 * need. reset() drops it all when the room is left.
 */
class LiveRoomHelper(private val activity: Activity) : TypeOneHandler() {

    /* The room screen's live part: the live seats (mode: how many), their members and the view they show in. */
    private var container: ViewGroup? = null
    private var presenter: ChatRoomContract.Presenter? = null
    private var liveMode = 0
    private var liveMembers: List<LiveMemberInfo> = emptyList()

    /** The view the live seats' video shows in. */
    fun attachTo(container: ViewGroup) {
        this.container = container
        HandlerRegistry.obtain().register(this)
    }

    /** The user's live ended: its counts show in the live count dialog. */
    override fun onLiveCount(liveCount: LiveCountInfo) {
        val host = activity as? FragmentActivity ?: return
        host.runOnUiThread { if (!host.isFinishing) LiveCountDialog(host).showCountInfo(liveCount) }
    }

    override fun onLiveMemberChanged(isLive: Boolean, liveId: Int, userNo: String?, streamSource: String?) {
        setLiveMemInfo(ChatRoomManager.getInstance().getChatRoomRef()?.liveMemInfo)
    }

    // the live video itself is drawn by the RTC host, which runs as a stand-in here

    override fun onLiveStreamChanged(liveId: Int, streamSource: String?) {}

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    override fun onUserStateChanged(state: Int, uid: Int) {}

    override fun onRoleChanged(onSeat: Boolean) {}

    /** The room presenter, which asks the server to start or stop a live seat. */
    fun setPresenter(presenter: ChatRoomContract.Presenter?) {
        this.presenter = presenter
    }

    /** How many live seats the room has; 0 when it is not a live room. */
    fun setLiveMode(mode: Int) {
        liveMode = mode
        container?.visibility = if (mode > 0) View.VISIBLE else View.GONE
    }

    fun getLiveMode(): Int = liveMode

    fun setLiveMemInfo(members: List<LiveMemberInfo>?) {
        liveMembers = members ?: emptyList()
    }

    /** The live ids of the members now live. */
    fun getLiveIds(): List<Int> = liveMembers.map { it.liveId }

    fun isLive(): Boolean = liveMode > 0

    /** The user's own video went on (1) or off (other states). */
    fun changeLiveState(state: Int) {
        updateLiveState(if (state == 1) 1 else -1)
    }

    /** Ends the live part: no live seats, nothing shown, the user's video off. */
    fun stopLive() {
        liveMode = 0
        liveMembers = emptyList()
        container?.removeAllViews()
        container?.visibility = View.GONE
        updateLiveState(-1)
    }

    /** Mutes or unmutes the live members' audio. */
    fun setVoiceMuted(muted: Boolean) {
        val engine = ChatRoomManager.getInstance().rtcEngine ?: return
        for (member in liveMembers) {
            engine.muteRemoteAudioStream(member.liveId, muted)
        }
    }

    /** Drops the live part; keepContainer leaves the view attached for a rebuild (a mode change). */
    @JvmOverloads
    fun release(keepContainer: Boolean = false) {
        stopLive()
        HandlerRegistry.obtain().unregister(this)
        presenter = null
        if (!keepContainer) container = null
    }

    companion object {
        private const val DEFAULT_VIDEO_HEIGHT = 360

        private var liveState = -1
        private var roomMode = -1
        private var videoHeight = DEFAULT_VIDEO_HEIGHT
        private var dimensions: VideoEncoderConfiguration.VideoDimensions = VideoEncoderConfiguration.VD_640x360
        private var orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE

        /** Live audio is played except while an H5 game has the room (room mode 1). */
        @JvmStatic
        fun isAllowed(): Boolean = roomMode != 1

        @JvmStatic
        fun setRoomMode(mode: Int) {
            roomMode = mode
        }

        /** 1: the user's video is live, -1: it is not. */
        @JvmStatic
        fun updateLiveState(state: Int) {
            liveState = state
        }

        @JvmStatic
        fun isVideoOn(): Boolean = liveState == 1

        @JvmStatic
        fun getVideoHeight(): Int = videoHeight

        @JvmStatic
        fun setVideoHeight(height: Int) {
            videoHeight = height
        }

        @JvmStatic
        fun getDimensions(): VideoEncoderConfiguration.VideoDimensions = dimensions

        @JvmStatic
        fun setDimensions(value: VideoEncoderConfiguration.VideoDimensions) {
            dimensions = value
        }

        @JvmStatic
        fun getOrientationMode(): VideoEncoderConfiguration.ORIENTATION_MODE = orientationMode

        @JvmStatic
        fun setOrientationMode(mode: VideoEncoderConfiguration.ORIENTATION_MODE) {
            orientationMode = mode
        }

        /** A landscape game (1) fixes the video to landscape; -1 gives the orientation back. */
        @JvmStatic
        fun setGameRotation(rotation: Int) {
            orientationMode = if (rotation == 1) VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
            else VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        }

        /** Asks before the user leaves their seat; the callback gets true on confirm. */
        @JvmStatic
        fun showDownSeatDialog(activity: Activity, callback: (Boolean) -> Unit) {
            if (activity.isFinishing || activity.isDestroyed) return
            AlertDialog.Builder(activity)
                .setMessage(if (isVideoOn()) R.string.live_room_down_seat_live_confirm else R.string.live_room_down_seat_confirm)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    updateLiveState(-1)
                    callback(true)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        /** Leaving while live asks first and ends the live; otherwise the callback runs at once. */
        @JvmStatic
        fun exitRoom(context: Context, callback: () -> Unit) {
            if (!isVideoOn() || context !is Activity) {
                callback()
                return
            }
            AlertDialog.Builder(context)
                .setMessage(R.string.live_room_exit_live_confirm)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    updateLiveState(-1)
                    callback()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        @JvmStatic
        fun reset() {
            liveState = -1
            roomMode = -1
            videoHeight = DEFAULT_VIDEO_HEIGHT
            dimensions = VideoEncoderConfiguration.VD_640x360
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        }
    }
}
