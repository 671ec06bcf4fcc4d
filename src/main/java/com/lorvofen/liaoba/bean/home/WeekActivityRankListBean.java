package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeekActivityRankListBean implements Serializable {
    private int type;
    private String title;
    private List<String> avatar;
    /** The page a tap on the entry opens. */
    @SerializedName("jump_url") private String jumpUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The avatar of the entry's [index]th user, or null when it has fewer. */
    public String getAvatar(int index) {
        return avatar != null && index >= 0 && index < avatar.size() ? avatar.get(index) : null;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
