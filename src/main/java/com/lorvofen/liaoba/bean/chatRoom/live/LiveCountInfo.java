/*
 * Totals for one live session of a room: how long it ran, how many were online, and how many gifts
 * came with what value.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveCountInfo implements Serializable {
    @SerializedName("room_id") private String roomId;
    /**
     * An int read from live_time. Its unit is whatever the server sends.
     */
    @SerializedName("live_time") private int liveTime;
    @SerializedName("online_num") private int onlineNum;
    @SerializedName("gift_num") private int giftNum;
    /**
     * A String, although giftNum is an int, so sums or comparisons need a parse.
     */
    @SerializedName("gift_value") private String giftValue;

    public int getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(String giftValue) {
        this.giftValue = giftValue;
    }

    /**
     * roomId has no setter, so only Gson fills it from room_id.
     */
    public String getRoomId() {
        return roomId;
    }
}
