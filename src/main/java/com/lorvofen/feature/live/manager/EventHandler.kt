/*
 * Declares the engine callbacks a live room screen receives; each member is abstract, so an
 * implementer must define all twenty-one. BaseLiveManager forwards nine of them to every
 * registered handler, adapting some arguments on the way.
 */
package com.lorvofen.feature.live.manager

import io.agora.rtc.IRtcEngineEventHandler

/** The RTC engine's callbacks as a live room screen receives them from BaseLiveManager. */
interface EventHandler {
    /**
     * channel is never null here, because BaseLiveManager passes "" in place of a null channel.
     */
    fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int)
    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?)
    fun onUserOffline(uid: Int, reason: Int)
    fun onUserJoined(uid: Int, elapsed: Int)
    fun onUserMuteVideo(uid: Int, muted: Boolean)
    fun onUserMuteAudio(uid: Int, muted: Boolean)
    /**
     * BaseLiveManager calls this with enabled set to true when a remote user enables video.
     */
    fun onUserEnableVideo(uid: Int, enabled: Boolean)
    fun onUserEnableLocalVideo(uid: Int, enabled: Boolean)
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
    /**
     * BaseLiveManager passes 0 for reason and elapsed, because the event it forwards carries only
     * uid and state.
     */
    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
    fun onChannelMediaRelayEvent(code: Int)
    fun onChannelMediaRelayStateChanged(state: Int, code: Int)
    fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?)
    fun onLastmileQuality(quality: Int)
    fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?)
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int)
    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?)
    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?)
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?)
    /**
     * Both the array and its entries may be null. With BaseLiveManager's initConfig, this arrives
     * about every 500 ms.
     */
    fun onAudioVolumeIndication(infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int)
}
