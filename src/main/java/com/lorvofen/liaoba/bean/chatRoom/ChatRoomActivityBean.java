/*
 * Wraps a room activity reply whose single field is a vote, read from the "vote" key.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomActivityBean implements Serializable {
    private VoteHistoryBean vote;

    public VoteHistoryBean getVote() {
        return vote;
    }

    public void setVote(VoteHistoryBean vote) {
        this.vote = vote;
    }
}
