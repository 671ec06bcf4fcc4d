package com.lorvofen.liaoba.bean.videochat;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class VideoChatInfoBean implements Serializable {
    @SerializedName("channel_id") private String channelId;
    @SerializedName("target_token") private String targetToken;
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
}
