package com.lorvofen.liaoba.socket.bean.send;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UnicastBean implements Serializable {
    private int type;
    private String id;
    @SerializedName("application_content") private String applicationContent;
    @SerializedName("apply_user_name") private String applyUserName;
    @SerializedName("apply_user_id") private String applyUserId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplicationContent() {
        return applicationContent;
    }

    public void setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }
}
