/*
 * The state of a video call as read by Gson: its status, remaining time, channel id, a target
 * token and the inviter's ChatRoomUser data.
 */
package com.lorvofen.liaoba.bean.videochat;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class VideoChatInfoBean implements Serializable {
    /** 0 invited, 1..3 the call's later states, 4 invited again while the call runs. */
    private int status;
    /**
     * status and remainTime have getters but no setters, so only Gson, which writes fields
     * directly, fills them; both stay 0 when absent.
     */
    @SerializedName("remain_time") private int remainTime;
    @SerializedName("channel_id") private String channelId;
    @SerializedName("target_token") private String targetToken;
    /**
     * Null when the JSON has no inviter_info object.
     */
    @SerializedName("inviter_info") private com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser inviterInfo;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTargetToken() {
        return targetToken;
    }

    public void setTargetToken(String targetToken) {
        this.targetToken = targetToken;
    }

    public com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser getInviterInfo() {
        return inviterInfo;
    }

    public void setInviterInfo(com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser inviterInfo) {
        this.inviterInfo = inviterInfo;
    }

    public int getStatus() {
        return status;
    }

    public int getRemainTime() {
        return remainTime;
    }
}
