/*
 * A live stream broadcast message read by Gson. type tells what kind of event it is, and the other
 * fields identify the stream, its source and the user.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveBroadcastMessage implements Serializable {
    /**
     * The event kind. The code here gives no meaning to its values.
     */
    private int type;
    /**
     * An int, while liveId below is a String, so the two cannot be compared without conversion.
     */
    @SerializedName("live_number") private int liveNumber;
    @SerializedName("user_no") private String userNo;
    /**
     * Read from stream_source. It names where the stream is pulled from.
     */
    @SerializedName("stream_source") private String streamSource;
    /**
     * A String here, but an int in LiveMemberInfo.
     */
    @SerializedName("live_id") private String liveId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLiveNumber() {
        return liveNumber;
    }

    public void setLiveNumber(int liveNumber) {
        this.liveNumber = liveNumber;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getStreamSource() {
        return streamSource;
    }

    public void setStreamSource(String streamSource) {
        this.streamSource = streamSource;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
