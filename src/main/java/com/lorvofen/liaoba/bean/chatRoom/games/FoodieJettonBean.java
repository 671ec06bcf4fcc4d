package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

public class FoodieJettonBean implements Serializable {
    private int gold;
    private boolean select;
    private int index;
    private int value;

    public FoodieJettonBean() {
    }

    public FoodieJettonBean(int index, int value) {
        this.index = index;
        this.value = value;
    }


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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
