/*
 * A member of a live session: a row id, the live id, the user's number and the stream source. Gson
 * reads it from JSON.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveMemberInfo implements Serializable {
    /**
     * An int here, while LiveBroadcastMessage keeps live_id as a String.
     */
    @SerializedName("live_id") private int liveId;
    /**
     * Unannotated, so it is read from the JSON key id, separate from live_id.
     */
    private String id;
    @SerializedName("user_no") private String userNo;
    @SerializedName("stream_source") private String streamSource;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
