package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomActivityBean implements Serializable {
    private String vote;

    public String getVote() {
        return vote;
    }

    public void setVote(String vote) {
        this.vote = vote;
    }
}
