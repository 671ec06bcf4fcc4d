package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class RoomActivity implements Serializable {
    private String show_url;

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }
}
