package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class LinkUserItem implements Serializable {
    private boolean connect;
    private String user_id;

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
