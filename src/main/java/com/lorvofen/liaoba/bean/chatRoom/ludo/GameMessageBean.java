package com.lorvofen.liaoba.bean.chatRoom.ludo;

import java.io.Serializable;

/** A message the server gives about a game, such as what leaving a running game will cost. */
public class GameMessageBean implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
