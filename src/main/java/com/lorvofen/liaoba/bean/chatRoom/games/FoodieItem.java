package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

public class FoodieItem implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
