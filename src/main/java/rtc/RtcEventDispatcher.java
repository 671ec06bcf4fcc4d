/*
 * Sits between the RTC engine and any number of RtcEventListeners. The engine calls the overridden
 * IRtcEngineEventHandler methods, and each one loops over the listener list, putting the engine's
 * arguments into the listener's shape. Some callbacks drop or fix arguments on the way, as noted
 * below. The list is the only state, shared between callers that add or remove listeners and the
 * engine's callbacks.
 */
package rtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine's one event handler: it hands every engine callback to the RtcEventListeners that
 * rooms and games have added, in the order they were added.
 */
public class RtcEventDispatcher extends IRtcEngineEventHandler {
    /**
     * A copy-on-write list lets each loop walk a snapshot, so a listener may add or remove
     * listeners, even itself, inside a callback without a ConcurrentModificationException. A
     * listener removed mid-dispatch still gets the current event.
     */
    private final List<RtcEventListener> listeners = new CopyOnWriteArrayList<>();

    /** A listener added twice is kept once. */
    public void addListener(RtcEventListener listener) {
        // Null is ignored and the contains check uses equals, so a listener is called once per
        // event however often it is added.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(RtcEventListener listener) {
        // Removing a listener that is not in the list does nothing.
        listeners.remove(listener);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventListener l : listeners) l.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventListener l : listeners) l.onRejoinChannel(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (RtcEventListener l : listeners) l.onLeaveChannel(stats);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcEventListener l : listeners) l.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcEventListener l : listeners) l.onUserOffline(uid, reason);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (RtcEventListener l : listeners) l.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onLastmileQuality(int quality) {
        // The engine gives no uid here, so listeners always get 0 as the second argument.
        for (RtcEventListener l : listeners) l.onLastMileQuality(quality, 0);
    }

    @Override
    public void onConnectionLost() {
        for (RtcEventListener l : listeners) l.onConnectionLost();
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        // Only uid and state are passed on; reason and elapsed are dropped.
        for (RtcEventListener l : listeners) l.onRemoteAudioStateChanged(uid, state);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (RtcEventListener l : listeners) l.onRemoteVideoStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public void onUserEnableVideo(int uid, boolean enabled) {
        // Only enabling is forwarded; a user turning video off reaches no listener through this
        // method.
        if (!enabled) return;
        for (RtcEventListener l : listeners) l.onRemoteVideoEnabled(uid);
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        for (RtcEventListener l : listeners) l.onAudioVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        for (RtcEventListener l : listeners) l.onAudioRouteChanged(routing);
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        // The expiring token is not passed on; listeners get only the notice.
        for (RtcEventListener l : listeners) l.onTokenExpiring();
    }

    @Override
    public void onRequestToken() {
        // Listeners always receive null as the token here.
        for (RtcEventListener l : listeners) l.onRequestNewToken(null);
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
        // The engine's state goes in as the first argument and its reason as the second.
        for (RtcEventListener l : listeners) l.onStateChanged(state, reason);
    }
}
