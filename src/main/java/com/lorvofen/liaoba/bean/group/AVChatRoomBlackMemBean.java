/*
 * Pairs the userId and nickname of one listed member with an opId and an end time. Only userId and
 * opId have setters, so nickname and endTime are filled by Gson alone.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AVChatRoomBlackMemBean implements Serializable {
    @SerializedName("user_id") private String userId;
    @SerializedName("op_id") private String opId;
    private String nickname;
    /** When the block ends (seconds), -1 never. */
    @SerializedName("end_time") private long endTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Test for -1 before comparing with the clock; otherwise the lasting case reads as a time long
     * past.
     */
    public long getEndTime() {
        return endTime;
    }
}
