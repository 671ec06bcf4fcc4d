package rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Receives the voice engine's events for the channel a room or game has joined. Every event has an
 * empty default, so a listener overrides only the ones it acts on.
 */
public interface RtcEventListener {
    default void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    default void onRejoinChannel(String channel, int uid, int elapsed) {
    }

    default void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    default void onUserJoined(int uid, int elapsed) {
    }

    default void onUserOffline(int uid, int reason) {
    }

    default void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    default void onLastMileQuality(int quality, int uid) {
    }

    default void onRemoteUserInfo(String userInfo) {
    }

    default void onConnectionStateChanged() {
    }

    default void onConnectionLost() {
    }

    default void onRemoteAudioStateChanged(int uid, int state) {
    }

    default void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    default void onRemoteVideoEnabled(int uid) {
    }

    default void onFirstRemoteAudio() {
    }

    default void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    default void onAudioRouteChanged(int routing) {
    }

    /** The token runs out soon; the listener should fetch a new one. */
    default void onTokenExpiring() {
    }

    /** The engine asks for a new token, passing the old one. */
    default void onRequestNewToken(String token) {
    }

    /** Audio mixing (music) changed state. */
    default void onStateChanged(int status, int state) {
    }

    default void onPauseMusic() {
    }

    default void onLocalStateChanged(int local, int remote) {
    }

    /** The engine was reset; any per-channel state should be dropped. */
    default void onStateReset() {
    }
}
