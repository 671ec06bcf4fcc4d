/*
 * Holds an avatar string and a room_avatar list of strings; the list is null when its key is
 * absent.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ActivityTopicBean implements Serializable {
    private String avatar;
    @SerializedName("room_avatar") private List<String> roomAvatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(List<String> roomAvatar) {
        this.roomAvatar = roomAvatar;
    }
}
