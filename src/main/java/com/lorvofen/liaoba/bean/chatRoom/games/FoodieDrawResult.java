package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FoodieDrawResult implements Serializable {
    @SerializedName("win_gold") private int winGold;
    @SerializedName("win_type") private int winType;
    @SerializedName("bet_gold") private int betGold;
    private List<Object> list;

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

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
