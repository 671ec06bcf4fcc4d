package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomActivityBean implements Serializable {
    private Object vote;

    public Object getVote() {
        return vote;
    }

    public void setVote(Object vote) {
        this.vote = vote;
    }
}
