package com.lorvofen.feature.live.manager

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup
import com.lorvofen.feature.live.bean.Beauty
import com.lorvofen.feature.live.callback.EventController
import com.lorvofen.liaoba.common.base.BaseApplication
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import rtc.RtcEventListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A live room's RTC side: the role, the channel, and the video views of the broadcaster, the
 * connected mics and the PK opponent. Engine events reach the screens added with addHandler.
 */
open class BaseLiveManager(private val callBack: IChatLiveCallBack) : RtcEventListener {

    private val mHandlers = CopyOnWriteArrayList<EventHandler>()
    private var mChannel: String? = null

    val mRtcEngine: RtcEngine?
        get() = callBack.getRtcEngin()

    val eventController: EventController?
        get() = callBack.getEventController()

    /** The local user is the room's broadcaster when the joined room info says clientRole 1. */
    val isBroadcaster: Boolean
        get() = callBack.getLiveViewModel().mLiveInfo?.clientRole == 1

    fun addHandler(handler: EventHandler) {
        if (!mHandlers.contains(handler)) mHandlers.add(handler)
        BaseApplication.instance.appComponent.eventDispatcher.addListener(this)
    }

    fun removeHandler(handler: EventHandler) {
        mHandlers.remove(handler)
        if (mHandlers.isEmpty()) BaseApplication.instance.appComponent.eventDispatcher.removeListener(this)
    }

    fun setClientRole(isBroadcaster: Boolean) {
        mRtcEngine?.setClientRole(if (isBroadcaster) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE)
    }

    fun initConfig(context: Context) {
        mRtcEngine?.enableVideo()
        mRtcEngine?.enableAudioVolumeIndication(500, 3, true)
    }

    /** The beauty settings have no effect on the stand-in engine. */
    fun initBeauty(beauty: Beauty?) {
    }

    /** A missing or non-numeric uid joins as 0 (the engine picks one). */
    fun joinChannel(token: String?, channel: String?, uid: String?) {
        mChannel = channel
        BaseApplication.instance.appComponent.joinChannel(channel, uid?.toIntOrNull() ?: 0, token)
    }

    fun leaveChannel() {
        BaseApplication.instance.appComponent.leaveChannel(mChannel)
        mChannel = null
    }

    /** Publishes the local stream; with video the local camera view is shown in the container. */
    fun startBroadcast(container: ViewGroup, enableVideo: Boolean) {
        setClientRole(true)
        mRtcEngine?.enableLocalVideo(enableVideo)
        mRtcEngine?.muteLocalVideoStream(!enableVideo)
        if (enableVideo) renderRtcView(container, "0", true)
        mRtcEngine?.startPreview()
    }

    fun stopBroadcast(container: ViewGroup) {
        mRtcEngine?.stopPreview()
        removeRtcView(container, "0", true)
    }

    /** A connected mic publishes the local stream into its own window. */
    fun startConnectMic(container: ViewGroup?) {
        setClientRole(true)
        mRtcEngine?.muteLocalAudioStream(false)
        renderRtcView(container, "0", true)
    }

    fun stopConnectMic(container: ViewGroup?) {
        removeRtcView(container, "0", true)
        mRtcEngine?.muteLocalAudioStream(true)
        setClientRole(false)
    }

    /** A new render view for the uid's video, added to the container and tagged with the uid. */
    fun renderRtcView(container: ViewGroup?, uid: String?, isLocal: Boolean): SurfaceView? {
        if (container == null) return null
        val view = RtcEngine.CreateRendererView(container.context)
        view.tag = uid
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val canvas = VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid?.toIntOrNull() ?: 0)
        if (isLocal) mRtcEngine?.setupLocalVideo(canvas) else mRtcEngine?.setupRemoteVideo(canvas)
        return view
    }

    /** Removes the container's render views for the uid (tagged with it, as text or number) and unbinds its video. */
    fun removeRtcView(container: ViewGroup?, uid: String?, isLocal: Boolean) {
        if (container == null) return
        for (i in container.childCount - 1 downTo 0) {
            val child = container.getChildAt(i)
            if (child is SurfaceView && (child.tag == null || child.tag.toString() == uid)) container.removeViewAt(i)
        }
        val canvas = VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid?.toIntOrNull() ?: 0)
        if (isLocal) mRtcEngine?.setupLocalVideo(canvas) else mRtcEngine?.setupRemoteVideo(canvas)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        mHandlers.forEach { it.onJoinChannelSuccess(channel ?: "", uid, elapsed) }
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        mHandlers.forEach { it.onLeaveChannel(stats) }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        mHandlers.forEach { it.onUserJoined(uid, elapsed) }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        mHandlers.forEach { it.onUserOffline(uid, reason) }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        mHandlers.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) }
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int) {
        mHandlers.forEach { it.onRemoteAudioStateChanged(uid, state, 0, 0) }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        mHandlers.forEach { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }
    }

    override fun onRemoteVideoEnabled(uid: Int) {
        mHandlers.forEach { it.onUserEnableVideo(uid, true) }
    }

    override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        mHandlers.forEach { it.onAudioVolumeIndication(speakers, totalVolume) }
    }
}
