package rtc;

import android.content.Context;
import android.text.TextUtils;

import io.agora.rtc.RtcEngine;

/**
 * The app's one RTC engine (created on first use, with RtcEventDispatcher as its handler), the
 * channel it is in, and joining and leaving that channel. Rooms, live rooms and games share it,
 * so joining a channel leaves the one before.
 */
public class RoomEngineHolder {
    private final Context context;
    private final RtcEventDispatcher eventDispatcher = new RtcEventDispatcher();
    private final RtcChannelInfo channelInfo = new RtcChannelInfo();
    private RtcEngine rtcEngine;

    public RoomEngineHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized RtcEngine getRtcEngine() {
        if (rtcEngine == null) {
            rtcEngine = RtcEngine.create(context, "", eventDispatcher);
        }
        return rtcEngine;
    }

    public RtcEventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public RtcChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void joinChannel(String channelName, int uid, String token) {
        if (!TextUtils.isEmpty(channelInfo.getChannelName()) && !channelInfo.getChannelName().equals(channelName)) {
            getRtcEngine().leaveChannel();
        }
        channelInfo.setChannelName(channelName);
        channelInfo.setUid(uid);
        getRtcEngine().joinChannel(token, channelName, "", uid);
    }

    /** Leaves only when the named channel is the one the engine is in. */
    public void leaveChannel(String channelName) {
        if (TextUtils.isEmpty(channelName) || !channelName.equals(channelInfo.getChannelName())) return;
        getRtcEngine().leaveChannel();
        channelInfo.setChannelName("");
    }
}
