package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class SupportRewardInfo implements Serializable {
    private long cost;

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }
}
