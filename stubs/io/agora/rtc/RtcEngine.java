// Stand-in for Agora RTC SDK 3.x's RtcEngine. RTC voice is a host service that cannot run here (native
// engine): joining and leaving a channel, and audio mixing, succeed and fire the handler's callbacks on the
// main thread; the other calls return 0 (success).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;


public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private int mixingPosition;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        // a new handler (another application object, as each test makes) gets an engine of its own
        if (instance == null || instance.handler != handler) instance = new RtcEngine(handler);
        return instance;
    }

    /**
     * Only drops the shared reference: no channel is left and an engine already held keeps
     * answering calls, whereas the SDK's destroy() releases the engine.
     */
    public static synchronized void destroy() {
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        // For uid 0 the SDK's server picks an id; here the low 31 bits of System.nanoTime() give a
        // non-negative one.
        uid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
        joinedAt = System.currentTimeMillis();
        final String joined = channel;
        final int joinedUid = uid;
        main.post(() -> handler.onJoinChannelSuccess(joined, joinedUid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        // Fixed at one user rather than counted.
        stats.users = 1;
        channel = null;
        main.post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    public int renewToken(String token) {
        return 0;
    }

    public int setClientRole(int role) {
        final int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) main.post(() -> handler.onClientRoleChanged(old, role));
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    /** Mixing state events as the SDK reports them: 710 playing, 711 paused, 713 stopped. */
    private void mixingState(int state) {
        main.post(() -> handler.onAudioMixingStateChanged(state, 0));
    }

    /**
     * Always reports playing, even for a file that does not exist, since nothing is opened.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        mixingPosition = 0;
        mixingState(710);
        return 0;
    }

    public int stopAudioMixing() {
        mixingPosition = 0;
        mixingState(713);
        return 0;
    }

    public int pauseAudioMixing() {
        mixingState(711);
        return 0;
    }

    public int resumeAudioMixing() {
        mixingState(710);
        return 0;
    }

    /** A short sound effect over the voice; nothing is decoded here, so it only succeeds. */
    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    /** No file is decoded here, so a mixing track has no known length. */
    public int getAudioMixingDuration() {
        return 0;
    }

    /**
     * Never advances during play: it gives only the last value set, or 0 after start or stop,
     * while the SDK reports the playing position.
     */
    public int getAudioMixingCurrentPosition() {
        return mixingPosition;
    }

    public int setAudioMixingPosition(int pos) {
        mixingPosition = pos;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        return 0;
    }

    public int stopChannelMediaRelay() {
        return 0;
    }
}
