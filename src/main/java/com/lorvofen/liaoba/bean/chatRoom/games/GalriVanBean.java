package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.view.chatRoom.games.galrivan.LuckyBaseGridView;
import java.io.Serializable;

/** One item of the fruit machine board: its id, payout rate, colour, the gold bet on it this round and whether it is picked. */
public class GalriVanBean implements Serializable, LuckyBaseGridView.GridItem {
    @SerializedName("id") private String mId;
    private int rate;
    private int textColor;
    private long gold;
    private boolean selected;

    public String getId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
