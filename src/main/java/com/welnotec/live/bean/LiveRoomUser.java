package com.welnotec.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveRoomUser implements Serializable {
    private int vip;
    @SerializedName("vip_time") private int vipTime;
    @SerializedName("s_vip") private String sVip;
    private String name;
    @SerializedName("user_id") private String userId;
    private int role;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public String getsVip() {
        return sVip;
    }

    public void setsVip(String sVip) {
        this.sVip = sVip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
