package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

public class Bet implements Serializable {
    private int type;
    private String gold;

    /** The gold of the bet. */
    public String getGold() {
        return gold;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
