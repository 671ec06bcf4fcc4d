package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomConfigBean implements Serializable {
    @SerializedName("seat_list") private Object seatList;

    public Object getSeatList() {
        return seatList;
    }

    public void setSeatList(Object seatList) {
        this.seatList = seatList;
    }
}
