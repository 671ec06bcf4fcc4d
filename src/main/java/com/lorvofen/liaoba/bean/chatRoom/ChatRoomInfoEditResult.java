package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The answer to a room avatar change: the room's new avatar url. */
public class ChatRoomInfoEditResult implements Serializable {
    @SerializedName("room_avatar") private String roomAvatar;

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }
}
