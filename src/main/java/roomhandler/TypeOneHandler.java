package roomhandler;

import app.base.BaseHandler;

/**
 * The room's live (video) handler, registered with HandlerRegistry while a room shows live
 * video: it hears about live members, their streams and remote video, and the live count.
 */
public abstract class TypeOneHandler extends BaseHandler {
    public abstract void onLiveMemberChanged(boolean isLive, int liveId, String userNo, String streamSource);

    public abstract void onLiveStreamChanged(int liveId, String streamSource);

    public abstract void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    /** state 1: the RTC user joined, 0: went offline. */
    public abstract void onUserStateChanged(int state, int uid);

    public abstract void onLiveCount(int liveCount);

    /** The user went on (true) or off (false) a seat. */
    public abstract void onRoleChanged(boolean onSeat);
}
