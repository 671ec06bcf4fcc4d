/*
 * Identifies a room by roomId and roomNumber, read from room_id and room_number, plus a creater
 * string read from the key of the same name; all three stay null when absent.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SupportInfo implements Serializable {
    @SerializedName("room_id") private String roomId;
    @SerializedName("room_number") private String roomNumber;
    private String creater;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }
}
