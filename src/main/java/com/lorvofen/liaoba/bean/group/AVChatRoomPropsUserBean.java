package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class AVChatRoomPropsUserBean implements Serializable {
    private int type;
    private int level;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
