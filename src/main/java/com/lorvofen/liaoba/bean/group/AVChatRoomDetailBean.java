package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class AVChatRoomDetailBean implements Serializable {
    private boolean top;

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
