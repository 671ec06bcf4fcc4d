/*
 * Holds the state of one room prop as Gson decodes it. It carries the use count and limit, hold
 * time and hit rate, a AVChatRoomPropsUserBean for each of mine_info and other_info, and the
 * server time. The single derived value is lowHitRate.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AVChatRoomPropsDetailBean implements Serializable {
    @SerializedName("use_number") private int useNumber;
    @SerializedName("limit_number") private int limitNumber;
    @SerializedName("hold_time") private int holdTime;
    @SerializedName("hit_rate") private int hitRate;

    /**
     * Either nested bean is null when its key is absent, so guard before reading its level or
     * endTime.
     */
    @SerializedName("mine_info") private AVChatRoomPropsUserBean mineInfo;
    @SerializedName("other_info") private AVChatRoomPropsUserBean otherInfo;
    /**
     * A long read as sent, kept beside the two nested beans whose endTime values are longs as
     * well.
     */
    @SerializedName("service_time") private long serviceTime;

    public AVChatRoomPropsUserBean getMineInfo() {
        return mineInfo;
    }

    public void setMineInfo(AVChatRoomPropsUserBean mineInfo) {
        this.mineInfo = mineInfo;
    }

    public AVChatRoomPropsUserBean getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(AVChatRoomPropsUserBean otherInfo) {
        this.otherInfo = otherInfo;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }


    public int getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(int useNumber) {
        this.useNumber = useNumber;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public int getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(int holdTime) {
        this.holdTime = holdTime;
    }

    public int getHitRate() {
        return hitRate;
    }

    public void setHitRate(int hitRate) {
        this.hitRate = hitRate;
    }

    /** A hit rate under 50% (the rate the low-hit tip names). */
    public boolean lowHitRate() {
        // A strict less-than: a hitRate of 49 counts as low, while 50 and above do not.
        return hitRate < 50;
    }
}
