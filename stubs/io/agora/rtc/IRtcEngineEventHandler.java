// Stand-in for Agora RTC SDK 3.x's IRtcEngineEventHandler: the engine's callbacks (all no-ops to override)
// and the stats types they carry. RTC voice is a host service that cannot run here (native engine).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    /**
     * Like the other stats types here, this holds only a few of the SDK's fields; the SDK's
     * RtcStats also carries byte counts, bitrates, CPU load and packet loss.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public static class LastmileProbeResult {
        public short state;
        public int rtt;
    }

    public static class LocalVideoStats {
        public int sentBitrate;
        public int sentFrameRate;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int quality;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int width;
        public int height;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onLeaveChannel(RtcStats stats) {}

    public void onClientRoleChanged(int oldRole, int newRole) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserOffline(int uid, int reason) {}

    public void onUserMuteAudio(int uid, boolean muted) {}

    public void onUserMuteVideo(int uid, boolean muted) {}

    public void onUserEnableVideo(int uid, boolean enabled) {}

    public void onUserEnableLocalVideo(int uid, boolean enabled) {}

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}

    public void onLastmileQuality(int quality) {}

    public void onLastmileProbeResult(LastmileProbeResult result) {}

    public void onRtcStats(RtcStats stats) {}

    public void onLocalVideoStats(LocalVideoStats stats) {}

    public void onRemoteAudioStats(RemoteAudioStats stats) {}

    public void onRemoteVideoStats(RemoteVideoStats stats) {}

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}

    public void onChannelMediaRelayStateChanged(int state, int code) {}

    public void onChannelMediaRelayEvent(int code) {}

    public void onConnectionLost() {}

    public void onAudioRouteChanged(int routing) {}

    public void onAudioMixingStateChanged(int state, int reason) {}

    public void onTokenPrivilegeWillExpire(String token) {}

    public void onRequestToken() {}

    public void onError(int err) {}
}
