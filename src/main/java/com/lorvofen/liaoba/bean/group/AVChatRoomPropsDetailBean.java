package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AVChatRoomPropsDetailBean implements Serializable {
    @SerializedName("mine_info") private String mineInfo;
    @SerializedName("use_number") private int useNumber;
    @SerializedName("limit_number") private int limitNumber;
    @SerializedName("hold_time") private int holdTime;
    @SerializedName("other_info") private String otherInfo;
    @SerializedName("hit_rate") private String hitRate;

    public String getMineInfo() {
        return mineInfo;
    }

    public void setMineInfo(String mineInfo) {
        this.mineInfo = mineInfo;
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

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getHitRate() {
        return hitRate;
    }

    public void setHitRate(String hitRate) {
        this.hitRate = hitRate;
    }
}
