/*
 * Holds a room configuration with its list of seat styles under the key "seat_list"; the list is
 * null when that key is absent.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ChatRoomConfigBean implements Serializable {
    @SerializedName("seat_list") private List<SeatStyleBean> seatList;

    public List<SeatStyleBean> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<SeatStyleBean> seatList) {
        this.seatList = seatList;
    }
}
