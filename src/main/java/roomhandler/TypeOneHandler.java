package roomhandler;

import app.base.BaseHandler;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo;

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

    /** The end of the user's live: how long it ran, its viewers, givers and the gifts' value. */
    public abstract void onLiveCount(LiveCountInfo liveCount);

    /** The user went on (true) or off (false) a seat. */
    public abstract void onRoleChanged(boolean onSeat);
}
