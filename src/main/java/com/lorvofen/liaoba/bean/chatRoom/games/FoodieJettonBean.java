package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

public class FoodieJettonBean implements Serializable {
    private int gold;
    private boolean select;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
