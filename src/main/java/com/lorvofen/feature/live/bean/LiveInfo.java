package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveInfo implements Serializable {
    private String link_info;
    private String pk_info;
    @SerializedName("m_uid") private String mUid;
    @SerializedName("live_uid") private String liveUid;
    private int user_type;
    @SerializedName("live_mode") private int liveMode;
    private Object live_info;
    private String activity_info;

    public String getLink_info() {
        return link_info;
    }

    public void setLink_info(String link_info) {
        this.link_info = link_info;
    }

    public String getPk_info() {
        return pk_info;
    }

    public void setPk_info(String pk_info) {
        this.pk_info = pk_info;
    }

    public String getmUid() {
        return mUid;
    }

    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    public String getLiveUid() {
        return liveUid;
    }

    public void setLiveUid(String liveUid) {
        this.liveUid = liveUid;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    public Object getLive_info() {
        return live_info;
    }

    public void setLive_info(Object live_info) {
        this.live_info = live_info;
    }

    public String getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(String activity_info) {
        this.activity_info = activity_info;
    }
}
