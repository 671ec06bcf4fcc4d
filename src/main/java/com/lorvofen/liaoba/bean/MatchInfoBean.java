/*
 * Holds one string, the room id read from the JSON key room_id, with no parsing or checks.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MatchInfoBean implements Serializable {
    @SerializedName("room_id") private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
