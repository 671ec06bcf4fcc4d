package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class FeedbackImageBean implements Serializable {
    private String url;
    private int type;
    private int duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
