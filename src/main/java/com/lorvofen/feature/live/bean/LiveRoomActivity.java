package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class LiveRoomActivity implements Serializable {
    private String show_url;

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }
}
