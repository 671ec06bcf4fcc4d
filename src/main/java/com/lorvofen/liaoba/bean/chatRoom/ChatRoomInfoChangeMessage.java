/*
 * Holds a room info change notice carrying one int, the meeting end time from "meeting_end_time",
 * which is 0 when absent.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomInfoChangeMessage implements Serializable {
    @SerializedName("meeting_end_time") private int meetingEndTime;

    public int getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(int meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }
}
