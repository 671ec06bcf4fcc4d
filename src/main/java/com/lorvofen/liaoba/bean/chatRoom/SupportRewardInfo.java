package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class SupportRewardInfo implements Serializable {
    private String cost;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
