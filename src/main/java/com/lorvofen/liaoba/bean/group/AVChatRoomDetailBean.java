package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class AVChatRoomDetailBean implements Serializable {
    private int isTop;

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }
}
