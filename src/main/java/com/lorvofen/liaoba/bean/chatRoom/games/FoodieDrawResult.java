package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FoodieDrawResult implements Serializable {
    @SerializedName("win_gold") private int winGold;
    @SerializedName("win_type") private int winType;
    @SerializedName("bet_gold") private int betGold;
    private String list;

    public int getWinGold() {
        return winGold;
    }

    public void setWinGold(int winGold) {
        this.winGold = winGold;
    }

    public int getWinType() {
        return winType;
    }

    public void setWinType(int winType) {
        this.winType = winType;
    }

    public int getBetGold() {
        return betGold;
    }

    public void setBetGold(int betGold) {
        this.betGold = betGold;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
