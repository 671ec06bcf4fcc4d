/*
 * Carries one nearby voice room as Gson decodes it from a room_list entry of NearbyDataBean. It
 * mirrors NearbyGroup with room_* keys, an online count in place of a member count, and getters
 * and setters only.
 */
package com.lorvofen.liaoba.bean.friend;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** A voice room near the user: its id, name, cover, online count and distance (raw metres, and as shown). */
public class NearbyRoom implements Serializable {
    @SerializedName("room_id") private String roomId;
    @SerializedName("room_name") private String roomName;
    @SerializedName("room_avatar") private String roomAvatar;
    /**
     * An int that reads 0 when online_num is absent, because Gson leaves missing primitives at
     * their default.
     */
    @SerializedName("online_num") private int onlineNum;
    private String distance;
    private String mDistance;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMDistance() {
        return mDistance;
    }

    public void setMDistance(String mDistance) {
        this.mDistance = mDistance;
    }
}
