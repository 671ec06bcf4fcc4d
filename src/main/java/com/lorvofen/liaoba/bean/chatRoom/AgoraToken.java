package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

/** A fresh RTC token for the room's channel (op refreshToken). */
public class AgoraToken implements Serializable {
    private String agoratoken;

    public String getAgoratoken() {
        return agoratoken;
    }

    public void setAgoratoken(String agoratoken) {
        this.agoratoken = agoratoken;
    }
}
