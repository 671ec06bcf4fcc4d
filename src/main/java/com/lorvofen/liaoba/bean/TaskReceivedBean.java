package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TaskReceivedBean implements Serializable {
    @SerializedName("index_of_first") private String indexOfFirst;
    private String avatar;
    private String content;

    public String getIndexOfFirst() {
        return indexOfFirst;
    }

    public void setIndexOfFirst(String indexOfFirst) {
        this.indexOfFirst = indexOfFirst;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
