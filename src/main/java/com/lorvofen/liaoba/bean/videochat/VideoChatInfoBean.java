package com.lorvofen.liaoba.bean.videochat;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class VideoChatInfoBean implements Serializable {
    @SerializedName("channel_id") private String channelId;
    @SerializedName("target_token") private String targetToken;
    @SerializedName("inviter_info") private Object inviterInfo;
    private int status;
    @SerializedName("remain_time") private int remainTime;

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

    public Object getInviterInfo() {
        return inviterInfo;
    }

    public void setInviterInfo(Object inviterInfo) {
        this.inviterInfo = inviterInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
