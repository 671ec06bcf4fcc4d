/*
 * A serializable room id and room name with getters and setters; either may be null, since nothing
 * sets them on construction.
 */
package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class LiveRoomListItem implements Serializable {
    private String room_id;
    private String room_name;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }
}
