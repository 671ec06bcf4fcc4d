package com.lorvofen.liaoba.bean.chatRoom.task;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RoomTaskBean implements Serializable {
    @SerializedName("room_task_list") private String roomTaskList;

    public String getRoomTaskList() {
        return roomTaskList;
    }

    public void setRoomTaskList(String roomTaskList) {
        this.roomTaskList = roomTaskList;
    }
}
