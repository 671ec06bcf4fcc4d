package com.lorvofen.liaoba.bean.home;

import java.io.Serializable;

public class WeekActivityRankListBean implements Serializable {
    private int type;
    private String title;
    private String avatar;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
