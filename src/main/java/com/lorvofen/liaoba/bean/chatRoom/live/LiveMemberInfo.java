package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveMemberInfo implements Serializable {
    @SerializedName("live_id") private String liveId;
    private String id;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
