/*
 * A Gson-mapped holder for a finished live's totals, with getters and setters only; SerializedName
 * binds each field to a snake_case JSON key.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The figures of a live that has ended: its length in seconds, the audience and the gifts. */
public class LiveRoomCountInfo implements Serializable {
    @SerializedName("room_id") private String roomId;
    /**
     * Whole seconds as an int; 3725, for example, is 1 h 2 min 5 s.
     */
    @SerializedName("live_time") private int liveTime;
    @SerializedName("online_num") private int onlineNum;
    @SerializedName("gift_num") private int giftNum;
    /**
     * Kept as a String, unlike the int counts, so the value is stored as received and is not
     * parsed as a number here.
     */
    @SerializedName("gift_value") private String giftValue;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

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
}
