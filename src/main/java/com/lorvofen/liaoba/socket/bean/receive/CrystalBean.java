/*
 * Carries a crystal state that Gson reads from JSON. next_type and room_id map onto camel-case
 * fields through SerializedName, and every other field uses its JSON name as written. Gson leaves
 * absent fields at their defaults, so missing numbers stay 0 and missing strings stay null. The
 * accessors only store and return values; none checks or derives anything. Being Serializable, it
 * can be put into an Intent or Bundle whole.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CrystalBean implements Serializable {
    private int count_down_time;
    @SerializedName("next_type") private int nextType;
    private int type;
    /**
     * The crystal counts are int here, while CrystalMessageStructBean holds them as long.
     */
    private int crystal_current_count;
    private int crystal_total_count;
    @SerializedName("room_id") private String roomId;
    private String id;
    private String user_avatar;

    public int getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(int count_down_time) {
        this.count_down_time = count_down_time;
    }

    public int getNextType() {
        return nextType;
    }

    public void setNextType(int nextType) {
        this.nextType = nextType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCrystal_current_count() {
        return crystal_current_count;
    }

    public void setCrystal_current_count(int crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public int getCrystal_total_count() {
        return crystal_total_count;
    }

    public void setCrystal_total_count(int crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
}
