/*
 * Minimal room reference: a room id read from room_id and a createtime flag held as a boolean,
 * each with a plain getter and setter pair. They default to null and false.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Room implements Serializable {
    private boolean createtime;
    @SerializedName("room_id") private String roomId;

    public boolean getCreatetime() {
        return createtime;
    }

    public void setCreatetime(boolean createtime) {
        this.createtime = createtime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
