/*
 * Two avatar strings read from the JSON keys room_avatar and user_avatar. Each stays null when its
 * key is missing.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MatchListInfoBean implements Serializable {
    @SerializedName("room_avatar") private String roomAvatar;
    @SerializedName("user_avatar") private String userAvatar;

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
