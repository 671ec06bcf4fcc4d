package com.lorvofen.liaoba.bean.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DorvaNoUserInfo implements Serializable {
    private String uid;
    @SerializedName("user_id") private String userId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
