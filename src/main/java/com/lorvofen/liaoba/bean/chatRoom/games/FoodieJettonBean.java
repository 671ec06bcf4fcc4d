/*
 * A chip the user can bet with: its gold value, its position, and whether it is the one chosen.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

public class FoodieJettonBean implements Serializable {
    private int gold;
    /**
     * Neither constructor sets this, so a new chip starts unselected.
     */
    private boolean select;
    private int index;

    public FoodieJettonBean() {
    }

    /**
     * Sets position and value only, and leaves select false until the UI marks the chip.
     */
    public FoodieJettonBean(int index, int gold) {
        this.index = index;
        this.gold = gold;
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
}
