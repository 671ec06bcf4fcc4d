package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The figures of a live stream that just ended: how long it ran (seconds), viewers, gift gold and new fans. */
public class LiveRoomCountInfo implements Serializable {
    @SerializedName("live_time") private long liveTime;
    @SerializedName("watch_num") private int watchNum;
    @SerializedName("gift_gold") private long giftGold;
    @SerializedName("new_fans") private int newFans;

    public long getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public long getGiftGold() {
        return giftGold;
    }

    public void setGiftGold(long giftGold) {
        this.giftGold = giftGold;
    }

    public int getNewFans() {
        return newFans;
    }

    public void setNewFans(int newFans) {
        this.newFans = newFans;
    }
}
