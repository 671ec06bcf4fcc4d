/*
 * A live room user as Gson reads it, Serializable so it can go into a Bundle or Intent. Fields
 * whose names differ from their JSON keys carry @SerializedName, and the rest are read under their
 * own names.
 */
package com.welnotec.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveRoomUser implements Serializable {
    private int vip;
    /**
     * A long, so values past the int range are read without overflow.
     */
    @SerializedName("vip_time") private long vipTime;
    @SerializedName("s_vip") private int sVip;
    private String name;
    @SerializedName("user_id") private String userId;
    private int role;

    public LiveRoomUser() {
    }

    /**
     * Sets only the id, and every other field keeps 0 or null.
     */
    public LiveRoomUser(String userId) {
        this.userId = userId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public int getSVip() {
        return sVip;
    }

    public void setSVip(int sVip) {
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
